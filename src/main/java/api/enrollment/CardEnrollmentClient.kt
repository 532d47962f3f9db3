/*
 * Sends a card-linking request for the program read from the data source and reports the outcome
 * through a completion callback. submitCardRequest stores the completion, checks the SDK key and
 * program id, builds the JSON body and starts a POST request. The response arrives in
 * handleResponse, which hands it to the ResponseMapper and passes the mapped outcome to the stored
 * callback. The callback field is shared state, so it holds the completion of the latest call.
 */
package api.enrollment

import android.content.Context
import android.util.Log
import api.enrollment.ApiResult.EnrollmentApiResult as EnrollmentOutcome
import com.zenrera.entities.EnrollmentErrorType
import contracts.ApiDataSource
import contracts.CardRequester
import contracts.ResponseMapper
import org.json.JSONException
import org.json.JSONObject

internal class CardEnrollmentClient(
    private val dataSource: ApiDataSource,
    private val context: Context,
    private val resultParser: ResponseMapper<EnrollmentOutcome>
) : CardRequester {

    private var callback: ((EnrollmentOutcome) -> Unit)? = null

    private fun notifyError(type: EnrollmentErrorType) {
        callback?.invoke(EnrollmentOutcome(null, type))
    }

    private fun handleResponse(e: Exception?, json: JSONObject?) {
        val outcome = resultParser.parseResponse(e, json)
        callback?.invoke(outcome)
    }

    override fun submitCardRequest(
        cardNumber: String?,
        expirationMonth: Int,
        expirationYear: Int,
        countryCode: String?,
        completion: (EnrollmentOutcome) -> Unit
    ) {
        // Stored before validation so notifyError can reach this completion when the key or
        // program id is missing.
        callback = completion

        val sdkKey = dataSource.sdkKey()
        val programId = dataSource.programId()
        val metadata = dataSource.metadata()

        if (sdkKey.isNullOrEmpty()) {
            notifyError(EnrollmentErrorType.INVALID_SDK_KEY)
            return
        }

        if (programId.isNullOrEmpty()) {
            notifyError(EnrollmentErrorType.INVALID_PROGRAM_ID)
            return
        }

        // A null countryCode or cardNumber leaves that key out of the body; if a put throws, the
        // error is only logged and the request still goes out with the keys added so far.
        val body = JSONObject().apply {
            try {
                put(CardField.EXPIRATION_MONTH.value, expirationMonth)
                put(CardField.EXPIRATION_YEAR.value, expirationYear)
                put(CardField.COUNTRY_CODE.value, countryCode)
                put(CardField.CARD_NUMBER.value, cardNumber)
                put(CardField.DID_GIVE_CONSENT.value, true)
                metadata?.let { put(CardField.METADATA.value, it) }
            } catch (e: JSONException) {
                Log.e("CardLinkingSdk", "Error creating card enrollment json")
            }
        }

        HttpRequestFactory.builder()
            .url(ApiRoute.LinkCard(programId).buildPath())
            .context(context)
            .method("POST")
            .body(body)
            .timeout(10000)
            .expectStatus(201)
            .header(HttpHeaderName.SDK_KEY, sdkKey)
            .header(HttpHeaderName.CONTENT_TYPE, HttpHeaderName.APPLICATION_JSON.value)
            .header(HttpHeaderName.ACCEPT, HttpHeaderName.APPLICATION_JSON.value)
            .onResponse { e, json -> handleResponse(e, json) }
            .build().start()
    }
}
