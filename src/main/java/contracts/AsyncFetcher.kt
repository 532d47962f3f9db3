/*
 * Declares a suspending fetch of SDK configuration that may throw either declared exception.
 */
package contracts

import api.enrollment.ApiResult
import errors.FailureException
import errors.WrappedException

interface AsyncFetcher {
    @Throws(FailureException::class, WrappedException::class)
    suspend fun fetchResult(): ApiResult.SdkConfigApiResult
}
