/*
 * The constants themselves key InMemoryRepositoryObject; repositoryKey gives each a fixed string
 * name.
 */
package com.zenrera.analytics.data

/**
 * The analytics values that the library keeps, each under its repositoryKey.
 */
internal enum class RepositoryData(val repositoryKey: String) {
    USER_ID("userId"),
    METRICS_SERVICE_API_KEY("metricsServiceApiKey"),
    FIDEL_API_SDK_NAME("sdkName"),
    FIDEL_API_SDK_VERSION("sdkVersion"),
    FIDEL_API_MULTIPLATFORM_SDK_NAME("multiplatformSdkName"),
    FIDEL_API_MULTIPLATFORM_SDK_VERSION("multiplatformSdkVersion"),
}
