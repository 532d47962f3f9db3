/*
 * Turns a successful enrollment response into an EnrollmentResult wrapped in Result, reading the
 * first element of the items array. parseJson fails with one localized message when the date or
 * card scheme cannot be read, the CountryResolver knows no country for the code, or a required
 * field is missing or mistyped, because every such exception is caught and turned into
 * failedResult. Optional digits, the live flag and metadata fall back to null or false instead of
 * failing.
 */
package api.enrollment

import app.contract.StringSource
import com.zenrera.R
import com.zenrera.entities.CardScheme
import com.zenrera.entities.EnrollmentResult
import contracts.CountryResolver
import contracts.JsonMapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONObject

internal class CardEnrollmentResultParser(
    private val stringSource: StringSource,
    private val countryCodeAdaptor: CountryResolver
) : JsonMapper {

    private companion object {
        const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val NUMBERS_PATTERN = "\\d+"
    }

    private fun failedResult(): Result<EnrollmentResult> {
        val message = stringSource.getString(R.string.fdl_error_linking_card)
        return Result.failure(Throwable(message))
    }

    override fun parseJson(result: JSONObject): Result<EnrollmentResult> {
        return try {
            // An absent items key or an empty array throws here and ends in failedResult.
            val cardNode = result.getJSONArray(ResponseField.ITEMS.value).getJSONObject(0)
            val createdDate = parseCreatedDate(cardNode) ?: return failedResult()
            val cardScheme = parseCardScheme(cardNode) ?: return failedResult()

            val countryCode = cardNode.getString(ResponseField.COUNTRY_CODE.value)
            val cardId = cardNode.getString(ResponseField.CARD_ID.value)
            val accountId = cardNode.getString(ResponseField.ACCOUNT_ID.value)
            val programId = cardNode.getString(ResponseField.PROGRAM_ID.value)
            val rawCardExpirationMonth = cardNode.getInt(ResponseField.CARD_EXPIRATION_MONTH.value)
            val rawCardExpirationYear = cardNode.getInt(ResponseField.CARD_EXPIRATION_YEAR.value)

            val country = countryCodeAdaptor.lookupCountry(countryCode)
            if (country != null) {
                val createdDateInMs = createdDate.time

                // Fields with optional string values
                val cardFirstNumbers = cardNode.optDigitsString(ResponseField.CARD_FIRST_NUMBERS.value)
                val cardLastNumbers = cardNode.optDigitsString(ResponseField.CARD_LAST_NUMBERS.value)

                // Other fields
                val isLiveResponse = cardNode.optBoolean(ResponseField.IS_LIVE.value)
                val metaDataJson = cardNode.optJSONObject(ResponseField.META_DATA.value)

                Result.success(
                    EnrollmentResult(
                        cardId,
                        accountId,
                        programId,
                        createdDateInMs,
                        cardScheme,
                        isLiveResponse,
                        rawCardExpirationYear,
                        rawCardExpirationMonth,
                        country,
                        cardFirstNumbers,
                        cardLastNumbers,
                        metaDataJson
                    )
                )
            } else {
                failedResult()
            }
        } catch (e: Exception) {
            failedResult()
        }
    }

    /**
     * Reads the created date as UTC with millisecond precision; parse throws on text that does not
     * start in this format, and characters after the milliseconds are ignored.
     */
    private fun parseCreatedDate(json: JSONObject): Date? {
        val cardDateFormat = SimpleDateFormat(
            ISO_DATE_FORMAT,
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return cardDateFormat.parse(json.getString(ResponseField.CREATED_DATE.value))
    }

    private fun parseCardScheme(json: JSONObject): CardScheme? {
        // Matches the scheme text exactly, so other spellings or letter cases give null and the
        // parse fails.
        return when (json.getString(ResponseField.CARD_SCHEME.value)) {
            "visa" -> CardScheme.VISA
            "mastercard" -> CardScheme.MASTERCARD
            "amex" -> CardScheme.AMERICAN_EXPRESS
            else -> null
        }
    }

    /**
     * Keeps the value only when the whole string is one or more digits: "4242" is returned, while
     * a missing key (read as an empty string) or "42*2" gives null.
     */
    private fun JSONObject.optDigitsString(key: String): String? {
        val value = optString(key)
        val digitsOnly = Pattern.compile(NUMBERS_PATTERN).matcher(value).matches()
        return if (digitsOnly) value else null
    }
}
