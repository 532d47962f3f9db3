package contracts

import org.json.JSONObject

interface JsonMapper {
    /**
     * The result is untyped and may be null, so callers must cast it.
     */
    fun parseJson(body: JSONObject): Any?
}
