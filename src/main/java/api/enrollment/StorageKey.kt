/*
 * Lists the preference keys that PreferenceStorage reads and writes under.
 */
package api.enrollment

enum class StorageKey(val value: String) {
    CARD_ID("fidelCardId"),
    CONSENT_ID("fidelConsentId"),
    CLIENT_ID("fidelClientId"),
    CARD_CONSENT_FF("fidelCardConsentFF"),
}
