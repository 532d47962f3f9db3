package screens

import analytics.AnalyticsEvent

interface ScreenLookup {
    /**
     * The return type is non-null, so an unknown card number cannot yield null.
     */
    fun lookup(card: String): AnalyticsEvent
}
