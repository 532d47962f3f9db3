/*
 * properties is null when the event has none, as AnalyticsTracker passes it.
 */
package com.zenrera.analytics.http

import com.zenrera.analytics.domain.AnalyticsValue

internal interface HttpRequestFactory {
    fun makeEventTrackingRequest(event: String, properties: Map<String, AnalyticsValue>?): HttpRequest
}
