/*
 * Adds writing to ReadOnlyRepository. Because set is an operator, callers write repository[key] =
 * value.
 */
package com.zenrera.analytics.data

internal interface Repository<K, V> : ReadOnlyRepository<K, V> {
    operator fun set(key: K, value: V)
}
