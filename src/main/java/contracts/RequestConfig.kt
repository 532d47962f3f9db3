/*
 * A mutable holder that is filled field by field before a request goes out. The method defaults to
 * GET, while the headers and expected codes start empty and collect entries.
 */
package contracts

import android.content.Context
import api.enrollment.HttpHeaderName
import org.json.JSONObject

/**
 * One HTTPS request for ApiClient: a body is sent only when set, and only the expected codes
 * count as success.
 */
class RequestConfig {
    var urlString: String = ""
    var method: String = "GET"
    var timeout: Int = 0
    val headers: MutableMap<HttpHeaderName, String> = mutableMapOf()
    var body: JSONObject? = null
    val expectedCodes: MutableSet<Int> = mutableSetOf()
    var context: Context? = null
}
