/*
 * Holds the base URLs and the path segments that ApiRoute.buildPath joins with slashes into
 * request URLs.
 */
package api.enrollment

enum class ApiPath(val value: String) {
    API_ROOT("https://api.example/v1"),
    API_ROOT_DEBUG("https://api-dev.example/v1d"),
    API_PROGRAMS("programs"),
    API_CARDS("cards"),
    API_CONSENTS("consents"),
    API_ACTIONS("actions"),
    API_VERIFY("verify"),
    API_GET_SDK_CONFIG("sdk-configurations"),
    API_PLATFORM("android")
}
