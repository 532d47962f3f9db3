/*
 * Builds the consent sentence from a format string, the host's view settings and localized link
 * sentences.
 */
package events

import app.contract.StringSource
import app.contract.ViewDataSource
import app.util.StringResolver
import com.zenrera.R

/**
 * Fills the consent text's %1$s to %3$s with the company name, program name and delete
 * instructions, then adds the sentence of each terms or privacy URL that is set.
 */
internal class EventBinder(
  private val viewDataSource: ViewDataSource,
  private val stringSource: StringSource,
) : StringResolver {

  override fun resolve(content: String): String {
    // Example: with a terms URL set and a null privacy URL, the list holds one entry, a space
    // followed by the terms sentence with the URL filled in. The privacy pair is dropped by
    // mapNotNull, and the terms sentence always comes before the privacy one.
    val links = listOf(
      R.string.fdl_consent_terms_link to viewDataSource.termsAndConditionsUrl,
      R.string.fdl_consent_privacy_link to viewDataSource.privacyPolicyUrl,
    ).mapNotNull { (sentence, url) -> url?.let { " " + stringSource.getString(sentence).format(it) } }
    return content.format(
      viewDataSource.companyName,
      viewDataSource.programName,
      viewDataSource.deleteInstructions,
    ) + links.joinToString("")
  }
}
