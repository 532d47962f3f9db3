/*
 * Runs a request on an injected dispatcher, IO by default. It first tries to install a security
 * provider, and any failure there is swallowed. It then returns the API client's result.
 */
package fidel.response

import api.enrollment.ApiClient
import contracts.RequestConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkingClient(
    private val httpClient: ApiClient,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val googleProviderInstaller: SecurityProviderInstaller = SecurityProviderInstaller()
) {
    suspend fun execute(config: RequestConfig): NetworkingResult {
        return withContext(coroutineDispatcher) {
            try {
                // A null context also throws here and is caught like an install failure.
                googleProviderInstaller.install(config.context!!)
            } catch (exception: Exception) {
                // the failure result is not used; the request is sent regardless
                NetworkingResult(exception, null)
            }

            return@withContext httpClient.execute(config)
        }
    }
}
