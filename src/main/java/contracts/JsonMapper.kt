package contracts

import com.zenrera.entities.EnrollmentResult
import org.json.JSONObject

interface JsonMapper {
    /**
     * A failed result carries the reason as its exception.
     */
    fun parseJson(body: JSONObject): Result<EnrollmentResult>
}
