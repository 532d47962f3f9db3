/*
 * Backs values with a ConcurrentHashMap seeded with the SDK name and version. Reads and writes
 * from the startup coroutine and analytics threads therefore need no locking. Setting a key again
 * replaces its value.
 */
package com.zenrera.analytics.data

import com.zenrera.analytics.domain.AnalyticsValue
import java.util.concurrent.ConcurrentHashMap

/**
 * The process-wide values, lost when the process ends. The SDK's own name and version are there
 * from the start.
 */
internal object InMemoryRepositoryObject : Repository<RepositoryData, AnalyticsValue> {
    private val values = ConcurrentHashMap<RepositoryData, AnalyticsValue>(
        mapOf(
            RepositoryData.FIDEL_API_SDK_NAME to AnalyticsValue.String("android"),
            RepositoryData.FIDEL_API_SDK_VERSION to AnalyticsValue.String("1.0.0"),
        )
    )

    override fun get(data: RepositoryData): AnalyticsValue? = values[data]

    override fun set(key: RepositoryData, value: AnalyticsValue) {
        values[key] = value
    }
}
