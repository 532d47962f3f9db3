package contracts

import api.enrollment.ApiResult
import org.json.JSONObject

/**
 * Builds a T from a failure and its response body, either of which may be missing; T is covariant.
 */
interface ResponseMapper<out T: ApiResult?> {
    fun parseError(exception: Exception?, body: JSONObject?): T
}
