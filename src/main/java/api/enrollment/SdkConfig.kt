package api.enrollment

/**
 * The SDK configuration that the API serves; token is the analytics service's API key.
 */
data class SdkConfig(val token: String)
