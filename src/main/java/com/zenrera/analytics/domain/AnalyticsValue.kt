package com.zenrera.analytics.domain

import org.json.JSONObject

/**
 * Generic value used to store, manage or send values to an endpoint
 */
sealed interface AnalyticsValue {
    data class String(val value: kotlin.String): AnalyticsValue
    data class Int(val value: kotlin.Int): AnalyticsValue
    data class Boolean(val value: kotlin.Boolean): AnalyticsValue
    data class Double(val value: kotlin.Double): AnalyticsValue

    /**
     * @return String value that represents how the value should be represented if appended in a Json
     */
    val jsonValue: kotlin.String get() = when(this){
        is String -> JSONObject.quote(value)
        is Int -> value.toString()
        is Boolean -> value.toString()
        is Double -> value.toString()
    }
}
