/*
 * Request code takes header names and values from here, so each wire string is written once.
 */
package api.enrollment

/**
 * HTTP Headers
 */
enum class HttpHeaderName(val value: String) {
    /**
     * Each entry carries its exact wire string: a header's name, or the value that it is sent with.
     */
    SDK_KEY("fidel-key"),
    CONTENT_TYPE("Content-type"),
    ACCEPT("Accept"),
    APPLICATION_JSON("application/json");
}
