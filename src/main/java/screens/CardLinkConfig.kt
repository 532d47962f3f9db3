/*
 * Holds the string resource ids for the card screen, with a companion default for each one. It
 * turns a typed card number into the analytics event that carries its scheme, working the scheme
 * out through CardScheme.ofNumber.
 */
package screens

import analytics.AnalyticsEvent
import analytics.AnalyticsEvents
import com.zenrera.R
import com.zenrera.entities.CardScheme

/**
 * The card screen's texts, as string resource ids. It also names the scheme of a card number for
 * the analytics events.
 */
class CardLinkConfig(
    val title: Int,
    val buttonText: Int,
    val subtitle: Int,
    val footer: Int,
) : ScreenLookup {

    /**
     * Takes the raw card string, so the scheme comes from the digits alone.
     */
    override fun lookup(card: String): AnalyticsEvent = AnalyticsEvents.cardScheme(CardScheme.ofNumber(card))

    companion object {
        val defaultTitle = R.string.fdl_card_link_title
        val defaultButtonText = R.string.fdl_card_link_button
        val defaultSubtitle = R.string.fdl_card_link_subtitle
        val defaultFooter = R.string.fdl_card_link_footer
    }
}
