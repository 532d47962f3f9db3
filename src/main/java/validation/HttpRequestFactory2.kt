/*
 * URL rule where null means valid and anything else means InvalidUrl. An address must pass
 * Android's network-URL check and also match the whole WEB_URL pattern.
 */
package validation

import android.util.Patterns
import android.webkit.URLUtil
import app.validation.UrlValidator
import com.zenrera.entities.FidelErrorType

/**
 * Accepts http and https web addresses.
 */
internal class HttpRequestFactory2 : UrlValidator {
    override fun invoke(url: String): FidelErrorType? =
        if (URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()) null else FidelErrorType.InvalidUrl
}
