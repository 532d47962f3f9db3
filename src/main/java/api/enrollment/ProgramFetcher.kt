/*
 * Fetches the configured program with a GET request and delivers the mapped ProgramResult to a
 * subscriber. subscribe checks the SDK key and program id, stores the callback, then starts the
 * request; handleResponse later passes the response through the ResponseMapper to the stored
 * callback.
 */
package api.enrollment

import android.content.Context
import api.enrollment.ApiResult.ProgramResult as ProgramOutcome
import contracts.ApiDataSource
import contracts.ResponseMapper
import contracts.ResultSubscriber
import org.json.JSONObject

internal class ProgramFetcher(
    private val context: Context,
    private val dataSource: ApiDataSource,
    private val parser: ResponseMapper<ProgramOutcome?>,
    private val builder: HttpRequestFactory.RequestBuilder = HttpRequestFactory.builder()
) : ResultSubscriber {

    private var callback: ((ProgramOutcome?) -> Unit)? = null

    private fun handleResponse(e: Exception?, json: JSONObject?) {
        val outcome = parser.parseResponse(e, json)
        callback?.invoke(outcome)
    }

    override fun subscribe(callback: ((ProgramOutcome?) -> Unit)?) {
        // Only a null key or id stops the request, answered at once with null; an empty string is
        // still sent.
        val sdkKey = dataSource.sdkKey() ?: run {
            callback?.invoke(null)
            return
        }

        val programId = dataSource.programId() ?: run {
            callback?.invoke(null)
            return
        }

        // Set only after both checks pass; the early exits answer the argument directly.
        this.callback = callback

        builder
            .context(context)
            .url(ApiRoute.GetProgram(programId).buildPath())
            .method("GET")
            .timeout(10000)
            .expectStatus(200)
            .expectStatus(201)
            .header(HttpHeaderName.SDK_KEY, sdkKey)
            .header(HttpHeaderName.CONTENT_TYPE, HttpHeaderName.APPLICATION_JSON.value)
            .header(HttpHeaderName.ACCEPT, HttpHeaderName.APPLICATION_JSON.value)
            .onResponse { e, json -> handleResponse(e, json) }
            .build().start()
    }
}
