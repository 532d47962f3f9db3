/*
 * Each field name is decoded from Base64 once, when the enum is first initialised, and callers use
 * value as the JSON key.
 */
package api.enrollment

/**
 * Card input payload's fields
 */
enum class CardField(val value: String) {
    // Values are stored Base64-encoded
    AMOUNT("YW1vdW50".decodeBase64()),
    CODE("Y29kZQ".decodeBase64()),
    EXPIRATION_MONTH("ZXhwTW9udGg=".decodeBase64()),
    EXPIRATION_YEAR("ZXhwWWVhcg==".decodeBase64()),
    COUNTRY_CODE("Y291bnRyeUNvZGU=".decodeBase64()),
    CARD_NUMBER("bnVtYmVy".decodeBase64()),
    DID_GIVE_CONSENT("dGVybXNPZlVzZQ==".decodeBase64()),
    METADATA("bWV0YWRhdGE=".decodeBase64());
}
