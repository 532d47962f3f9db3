/*
 * Builds the properties for card-linking events. Each has a fixed key and an enum constant's name
 * as its string value, for example "CARD_ALREADY_EXISTS".
 */
package analytics

import com.zenrera.analytics.domain.AnalyticsValue
import com.zenrera.entities.CardScheme
import com.zenrera.entities.EnrollmentErrorType

/**
 * The properties that the card-linking events carry.
 */
object AnalyticsEvents {
    /** An unknown scheme is sent as "UNKNOWN". */
    fun cardScheme(scheme: CardScheme?) = AnalyticsEvent("cardScheme", AnalyticsValue.String(scheme?.name ?: "UNKNOWN"))

    fun failure(type: EnrollmentErrorType) = AnalyticsEvent("failureType", AnalyticsValue.String(type.name))
}
