/*
 * Calls the async service and wraps the token from its SDK config in an outcome, ignoring params.
 */
package auth.token

import contracts.AsyncFetcher
import usecase.Outcomes.SdkConfigOutcome
import usecase.UseCaseParams

class TokenFetcher(private val service: AsyncFetcher) {
    suspend fun fetchToken(params: UseCaseParams?): SdkConfigOutcome {
        val result = service.fetchResult()
        val token = result.sdkConfig.token
        return SdkConfigOutcome(token)
    }
}
