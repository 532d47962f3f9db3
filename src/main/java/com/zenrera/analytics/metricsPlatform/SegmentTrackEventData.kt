/*
 * Serializes one track call as JSON text with userId and event. A properties field, built with the
 * map's json extension, is added only when properties is non-null.
 */
package com.zenrera.analytics.metricsPlatform

import com.zenrera.analytics.domain.AnalyticsValue
import com.zenrera.analytics.utils.JsonSerializable
import com.zenrera.analytics.utils.json

internal data class SegmentTrackEventData(
    val userId: String,
    val event: String,
    val properties: Map<String, AnalyticsValue>?,
): JsonSerializable{
    override val json
        get() =
         "{\"userId\": \"$userId\"" +
            ",\"event\": \"$event\"" +
            getPropertiesJsonField() +
            "}"

    private fun getPropertiesJsonField() = properties?.let {
        ",\"properties\": ${it.json}"
    }.orEmpty()
}
