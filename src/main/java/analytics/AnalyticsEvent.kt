package analytics

import com.zenrera.analytics.domain.AnalyticsValue

/**
 * One property of a tracked event.
 */
data class AnalyticsEvent(val name: String, val value: AnalyticsValue)
