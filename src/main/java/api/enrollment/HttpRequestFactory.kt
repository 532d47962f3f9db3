/*
 * The builder writes each setting into a single RequestConfig as it is called, and build wraps
 * that config with the callback. start launches an IO coroutine that runs NetworkingClient over a
 * new ApiClient. It then passes the response's exception and result to the callback.
 */
package api.enrollment

import android.content.Context
import contracts.RequestConfig
import fidel.response.NetworkingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One API request, made by a RequestBuilder. start() sends it off the main thread and hands the
 * error and the body to onResponse on the thread that received them.
 */
class HttpRequestFactory private constructor(
    private val config: RequestConfig,
    private val onResponse: ((Exception?, JSONObject?) -> Unit)?,
) {
    /**
     * Each call launches a new coroutine that is not kept, so calling start twice sends the
     * request twice and neither can be cancelled.
     */
    fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = NetworkingClient(ApiClient()).execute(config)
            // Without a callback the response is dropped.
            onResponse?.invoke(response.exception, response.result)
        }
    }

    class RequestBuilder internal constructor() {
        private val config = RequestConfig()
        private var onResponse: ((Exception?, JSONObject?) -> Unit)? = null

        fun url(url: String) = apply { config.urlString = url }
        fun context(context: Context) = apply { config.context = context }
        fun method(method: String) = apply { config.method = method }
        fun body(body: JSONObject) = apply { config.body = body }
        fun timeout(timeout: Int) = apply { config.timeout = timeout }
        /**
         * Each call adds one more code, and earlier ones are kept.
         */
        fun expectStatus(code: Int) = apply { config.expectedCodes.add(code) }
        /**
         * Setting the same header name again replaces its value.
         */
        fun header(name: HttpHeaderName, value: String) = apply { config.headers[name] = value }
        fun onResponse(callback: (Exception?, JSONObject?) -> Unit) = apply { onResponse = callback }
        /**
         * The builder's own config is passed, not copied, so setters called after build still
         * change the built request.
         */
        fun build() = HttpRequestFactory(config, onResponse)
    }

    companion object {
        @JvmStatic
        fun builder() = RequestBuilder()
    }
}
