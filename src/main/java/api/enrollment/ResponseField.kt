/*
 * Lists the JSON key names that parsers pass to JSONObject getters, so each key's spelling lives
 * in one place.
 */
package api.enrollment

/**
 * Some of the response's field names
 */
internal enum class ResponseField(val value: String) {
    ITEMS("items"),
    CARD_ID("id"),
    ACCOUNT_ID("accountId"),
    PROGRAM_ID("programId"),
    CARD_SCHEME("scheme"),
    CREATED_DATE("created"),
    COUNTRY_CODE("countryCode"),
    CARD_LAST_NUMBERS("lastNumbers"),
    CARD_FIRST_NUMBERS("firstNumbers"),
    CARD_EXPIRATION_YEAR("expYear"),
    CARD_EXPIRATION_MONTH("expMonth"),
    IS_LIVE("live"),
    META_DATA("metadata");
}
