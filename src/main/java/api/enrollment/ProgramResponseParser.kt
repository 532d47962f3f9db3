/*
 * Extracts the account id of the first entry in a response's items array. It returns null when the
 * JSON is null, the array is empty, or a field is missing.
 */
package api.enrollment

import contracts.ResponseMapper
import org.json.JSONException
import org.json.JSONObject

class ProgramResponseParser : ResponseMapper<ApiResult.ProgramResult?> {
    /**
     * The exception argument is not read; the outcome depends only on json.
     */
    override fun parseResponse(e: Exception?, json: JSONObject?): ApiResult.ProgramResult? {
        return try {
            val items = json?.getJSONArray(ResponseField.ITEMS.value)
            if (items != null && items.length() > 0) {
                val accountId = items.getJSONObject(0).getString(ResponseField.ACCOUNT_ID.value)
                ApiResult.ProgramResult(accountId)
            } else {
                null
            }
        } catch (e: JSONException) {
            null
        }
    }
}
