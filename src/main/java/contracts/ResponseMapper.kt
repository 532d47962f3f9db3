package contracts

import api.enrollment.ApiResult
import org.json.JSONObject

/**
 * Builds a T from a failure and its response body; T is covariant.
 */
interface ResponseMapper<out T: ApiResult> {
    fun parseError(exception: Exception, body: JSONObject): T
}
