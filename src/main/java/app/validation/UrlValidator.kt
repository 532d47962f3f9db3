/*
 * Checks a URL, returning an error type to report, or null when valid.
 */
package app.validation

import com.zenrera.entities.FidelErrorType

internal fun interface UrlValidator {
  operator fun invoke(url: String): FidelErrorType?
}
