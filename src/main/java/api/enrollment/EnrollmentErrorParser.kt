/*
 * Maps an HTTP outcome, made of an optional exception and an optional JSON body, to an enrollment
 * result carrying either parsed data or an EnrollmentErrorType.
 */
package api.enrollment

import api.enrollment.ApiResult.EnrollmentApiResult as EnrollmentOutcome
import com.zenrera.entities.EnrollmentErrorType
import contracts.JsonMapper
import contracts.ResponseMapper
import org.json.JSONException
import org.json.JSONObject

internal class EnrollmentErrorParser(
    private val successfulLinkingResultParser: JsonMapper
) : ResponseMapper<EnrollmentOutcome> {

    /**
     * Translates the server's error code; any code not listed, including null, becomes UNEXPECTED.
     */
    private fun mapErrorCode(code: String?): EnrollmentErrorType {
        return when (code) {
            "item-exists" -> EnrollmentErrorType.INEXISTENT_PROGRAM
            "map.already.exists" -> EnrollmentErrorType.CARD_ALREADY_EXISTS
            "uuid" -> EnrollmentErrorType.INVALID_PROGRAM_ID
            "credential" -> EnrollmentErrorType.INVALID_SDK_KEY
            else -> EnrollmentErrorType.UNEXPECTED
        }
    }

    override fun parseResponse(e: Exception?, json: JSONObject?): EnrollmentOutcome {
        if (e == null && json != null) {
            val result = successfulLinkingResultParser.parseJson(json)
            // A parse failure from the JsonMapper loses its message and is reported only as
            // UNEXPECTED.
            return if (result.isSuccess) {
                EnrollmentOutcome(result.getOrNull(), null)
            } else {
                EnrollmentOutcome(null, EnrollmentErrorType.UNEXPECTED)
            }
        } else if (json != null) {
            return try {
                val code = json.getJSONObject("error").getString("code")
                EnrollmentOutcome(null, mapErrorCode(code))
            } catch (error: JSONException) {
                EnrollmentOutcome(null, EnrollmentErrorType.UNEXPECTED)
            }
        }
        return EnrollmentOutcome(null, EnrollmentErrorType.UNEXPECTED)
    }
}
