package com.zenrera.analytics.http

/**
 * A POST to url with these headers; parameters is the body.
 */
internal class HttpRequest(
    val url: String,
    val headers: Map<String, String>,
    val parameters: ByteArray,
)
