/*
 * Typed read helpers over the analytics repository. Each one looks up the key and returns the
 * payload only when the stored value has the expected AnalyticsValue variant.
 */
package com.zenrera.analytics.data

import com.zenrera.analytics.domain.AnalyticsValue

/**
 * Values by key; a key with no value gives null.
 */
internal interface ReadOnlyRepository<K, V> {
    operator fun get(data: K): V?
}

/**
 * A missing key and a stored value of another variant both give null. For example, an Int stored
 * under the key gives null here.
 */
internal fun ReadOnlyRepository<RepositoryData, AnalyticsValue>.getStringValue(data: RepositoryData): String? = get(data).let {
   (it as? AnalyticsValue.String)?.value
}

internal fun ReadOnlyRepository<RepositoryData, AnalyticsValue>.getIntValue(data: RepositoryData): Int? = get(data).let {
   (it as? AnalyticsValue.Int)?.value
}

internal fun ReadOnlyRepository<RepositoryData, AnalyticsValue>.getDoubleValue(data: RepositoryData): Double? = this[data].let {
   (it as? AnalyticsValue.Double)?.value
}

internal fun ReadOnlyRepository<RepositoryData, AnalyticsValue>.getBooleanValue(data: RepositoryData): Boolean? = this[data].let {
   (it as? AnalyticsValue.Boolean)?.value
}
