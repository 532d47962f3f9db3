/*
 * Holds a request's outcome: an exception, a JSON body, both or neither.
 */
package fidel.response

import org.json.JSONObject

data class NetworkingResult(val exception: Exception?, val result: JSONObject?)
