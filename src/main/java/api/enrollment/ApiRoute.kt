/*
 * Models each enrollment API endpoint as a subtype of a sealed class. buildPath turns any instance
 * into a full URL by listing the base URL, fixed ApiPath segments and the instance's identifiers,
 * then joining them with slashes. Because the class is sealed, the when in buildPath must cover
 * every subtype without an else branch, so a new subtype needs a new case there. Three subtypes
 * keep their identifiers in properties with private setters, and write out equals, hashCode and
 * toString over those properties.
 */
package api.enrollment

internal sealed class ApiRoute {
    data class LinkCard(val programIdentifier: String) : ApiRoute()

    class CreateConsent protected constructor() : ApiRoute() {
        var cardIdentifier: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreateConsent) return false
            return cardIdentifier == other.cardIdentifier
        }

        override fun hashCode(): Int = cardIdentifier!!.hashCode()

        override fun toString(): String = "CreateConsent(cardIdentifier=$cardIdentifier)"
    }

    class VerifyCard protected constructor() : ApiRoute() {
        var cardIdentifier: String? = null
            private set
        var consentIdentifier: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifyCard) return false
            if (cardIdentifier != other.cardIdentifier) return false
            return consentIdentifier == other.consentIdentifier
        }

        /**
         * Combines the two identifier hashes as card hash * 31 + consent hash, in line with
         * equals, which compares both fields.
         */
        override fun hashCode(): Int = cardIdentifier!!.hashCode() * 31 + consentIdentifier!!.hashCode()

        override fun toString(): String =
            "VerifyCard(cardIdentifier=$cardIdentifier, consentIdentifier=$consentIdentifier)"
    }

    data class GetProgram(val programIdentifier: String) : ApiRoute()
    object GetSdkConfig : ApiRoute()

    @Deprecated("Use VerifyCard, this class will be removed soon")
    class VerifyCardOld protected constructor() : ApiRoute() {
        var cardIdentifier: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifyCardOld) return false
            return cardIdentifier == other.cardIdentifier
        }

        override fun hashCode(): Int = cardIdentifier!!.hashCode()

        override fun toString(): String = "VerifyCardOld(cardIdentifier=$cardIdentifier)"
    }

    /**
     * Example: LinkCard("p1") yields the API_ROOT value followed by /programs/p1/cards, and
     * GetSdkConfig yields it followed by /sdk-configurations/android; joinToString writes a null
     * identifier as the text null.
     */
    internal fun buildPath(): String {
        val parts = when (this) {
            is LinkCard ->
                listOf(getBaseUrl(), ApiPath.API_PROGRAMS.value, programIdentifier, ApiPath.API_CARDS.value)
            is CreateConsent ->
                listOf(getBaseUrl(), ApiPath.API_CARDS.value, cardIdentifier, ApiPath.API_CONSENTS.value)
            is VerifyCard ->
                listOf(getBaseUrl(), ApiPath.API_CARDS.value, cardIdentifier, ApiPath.API_CONSENTS.value, consentIdentifier, ApiPath.API_ACTIONS.value, ApiPath.API_VERIFY.value)
            is VerifyCardOld ->
                listOf(getBaseUrl(), ApiPath.API_CARDS.value, cardIdentifier)
            is GetProgram ->
                listOf(getBaseUrl(), ApiPath.API_PROGRAMS.value, programIdentifier)
            is GetSdkConfig ->
                listOf(getBaseUrl(), ApiPath.API_GET_SDK_CONFIG.value, ApiPath.API_PLATFORM.value)
        }
        return parts.joinToString("/")
    }

    /**
     * Always returns API_ROOT, so every route built here targets that root.
     */
    private fun getBaseUrl(): String {
        return ApiPath.API_ROOT.value
    }
}
