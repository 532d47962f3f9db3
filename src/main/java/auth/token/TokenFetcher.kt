package auth.token

import api.enrollment.ApiResult
import contracts.AsyncFetcher
import usecase.Outcomes.SdkConfigOutcome
import usecase.UseCaseParams

class TokenFetcher(private val service: AsyncFetcher) {
    suspend fun fetchToken(params: UseCaseParams?): SdkConfigOutcome {
        // The cast throws unless the service returns an SdkConfigApiResult.
        val result = service.fetchResult() as ApiResult.SdkConfigApiResult
        val token = result.sdkConfig.token
        return SdkConfigOutcome(token)
    }
}
