/*
 * Loads the SDK configuration in a suspending call and returns the segment apiKey it contains.
 * fetchResult fills the RequestConfig field with the route, method, timeout, accepted codes and
 * headers, then runs it through the NetworkingClient. parseConfiguration turns the response into
 * an SdkConfig or throws.
 */
package api.enrollment

import android.content.Context
import api.enrollment.ApiResult.SdkConfigApiResult as SdkConfigOutcome
import contracts.ApiDataSource
import contracts.AsyncFetcher
import contracts.RequestConfig
import errors.FailureException
import errors.WrappedException
import fidel.response.NetworkingClient
import fidel.response.NetworkingResult

internal class SdkConfigFetcher(
    private val dataSource: ApiDataSource,
    private val httpClient: NetworkingClient = NetworkingClient(ApiClient()),
    private val requestConfiguration: RequestConfig = RequestConfig(),
    private val context: Context
) : AsyncFetcher {

    override suspend fun fetchResult(): SdkConfigOutcome {
        // A null SDK key throws before any request is made.
        val sdkKey = dataSource.sdkKey() ?: throw WrappedException(Exception("SDK key cannot be null"))

        requestConfiguration.urlString = ApiRoute.GetSdkConfig.buildPath()
        requestConfiguration.method = "GET"
        requestConfiguration.timeout = 10000
        requestConfiguration.expectedCodes.add(200)
        requestConfiguration.expectedCodes.add(201)
        requestConfiguration.headers[HttpHeaderName.SDK_KEY] = sdkKey
        requestConfiguration.headers[HttpHeaderName.CONTENT_TYPE] = HttpHeaderName.APPLICATION_JSON.value
        requestConfiguration.headers[HttpHeaderName.ACCEPT] = HttpHeaderName.APPLICATION_JSON.value
        requestConfiguration.context = context

        val response = httpClient.execute(requestConfiguration)
        val credentials = parseConfiguration(response)
        return SdkConfigOutcome(credentials)
    }

    private fun parseConfiguration(response: NetworkingResult): SdkConfig {
        if (response.exception != null) {
            throw WrappedException(response.exception)
        }

        // A null result gives a null apiKey, but a missing sdkConfiguration, segment or apiKey key
        // makes getJSONObject or getString throw JSONException out of fetchResult.
        val apiKey = response.result
            ?.getJSONObject("sdkConfiguration")
            ?.getJSONObject("segment")
            ?.getString("apiKey")

        // Null, empty or whitespace-only keys end in FailureException.
        if (apiKey.isNullOrBlank()) {
            throw FailureException()
        }

        return SdkConfig(apiKey)
    }
}
