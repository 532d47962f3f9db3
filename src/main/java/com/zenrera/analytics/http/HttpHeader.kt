/*
 * Header names as the analytics requests send them.
 */
package com.zenrera.analytics.http

internal enum class HttpHeader(val key: String) {
    CONTENT_TYPE("Content-Type"),
    AUTHORIZATION("Authorization"),
}
