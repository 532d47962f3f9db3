/*
 * Sealed result types for the enrollment calls, so callers can match exhaustively on program, SDK
 * config or enrollment outcomes.
 */
package api.enrollment

import com.zenrera.entities.EnrollmentErrorType
import com.zenrera.entities.EnrollmentResult

sealed class ApiResult {
    data class ProgramResult(val accountId: String) : ApiResult()
    data class SdkConfigApiResult(val sdkConfig: SdkConfig) : ApiResult()
    data class EnrollmentApiResult(val enrollmentResult: EnrollmentResult?, val error: EnrollmentErrorType?) : ApiResult()
}
