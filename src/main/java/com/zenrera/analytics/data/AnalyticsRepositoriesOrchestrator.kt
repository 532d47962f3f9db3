/*
 * Routes analytics values by key. The user id lives in string local storage, and every other key
 * goes to the in-memory repository. The first read of the user id creates a UUID and persists it,
 * so later reads return that same id.
 */
package com.zenrera.analytics.data

import com.zenrera.analytics.domain.AnalyticsValue

internal open class AnalyticsRepositoriesOrchestrator(
    private val inMemoryRepository: Repository<RepositoryData, AnalyticsValue> = InMemoryRepositoryObject,
    private val localStorageRepository: Repository<String, String> = getLocalStorageRepository(),
    private val uuidFactory: UUIDFactory = getUUIDFactory(),
) : Repository<RepositoryData, AnalyticsValue>{
    override fun get(data: RepositoryData): AnalyticsValue? = when (data) {
        RepositoryData.USER_ID -> {
            // A new id is generated and stored only when none is stored yet
            val userId = localStorageRepository.get(data.repositoryKey) ?: uuidFactory.makeUUID().also {
                localStorageRepository.set(data.repositoryKey, it)
            }
            AnalyticsValue.String(userId)
        }

        else -> inMemoryRepository.get(data)
    }

    override fun set(key: RepositoryData, value: AnalyticsValue) {
        when(key){
            // The user id must be given as AnalyticsValue.String. Any other variant fails the cast
            // with a ClassCastException.
            RepositoryData.USER_ID -> localStorageRepository.set(
                RepositoryData.USER_ID.repositoryKey,
                (value as AnalyticsValue.String).value
            )
            else -> inMemoryRepository[key] = value
        }
    }
}
