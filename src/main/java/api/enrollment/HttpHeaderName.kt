package api.enrollment

/**
 * HTTP Headers
 */
enum class HttpHeaderName(val value: String) {
    /**
     * Each entry carries its exact wire string. Two entries share one value.
     */
    SDK_KEY("fidel-key"),
    CONTENT_TYPE("Content-type"),
    ACCEPT("application/json"),
    APPLICATION_JSON("application/json");
}
