package com.zenrera.analytics.utils

import com.zenrera.analytics.domain.AnalyticsValue

/**
 * A JSON object with one field per entry, in the map's order.
 */
internal val Map<String, AnalyticsValue>.json: String
    get() = entries.joinToString(",", "{", "}") { "\"${it.key}\": ${it.value.jsonValue}" }
