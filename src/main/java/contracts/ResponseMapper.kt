package contracts

import api.enrollment.ApiResult
import org.json.JSONObject

/**
 * Builds a T from a response: its failure and its body, either of which may be missing; T is covariant.
 */
interface ResponseMapper<out T: ApiResult?> {
    fun parseResponse(exception: Exception?, body: JSONObject?): T
}
