/*
 * Builds a URL, throwing MalformedURLException, which ApiClient.execute turns into a failed
 * result.
 */
package api.enrollment

import java.net.MalformedURLException
import java.net.URL

class UrlFactory {
    @Throws(MalformedURLException::class)
    fun createUrl(urlString: String): URL {
        return URL(urlString)
    }
}
