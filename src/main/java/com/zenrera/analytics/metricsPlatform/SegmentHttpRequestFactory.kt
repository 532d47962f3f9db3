/*
 * Builds HTTP requests for Segment's track endpoint. Headers always carry the JSON content type
 * and get Basic authorization only when an API key is stored. The body is the UTF-8 bytes of
 * SegmentTrackEventData's JSON. The user id comes from the repository, or is empty if absent.
 * Caller properties are merged with the stored SDK name and version values.
 */
package com.zenrera.analytics.metricsPlatform

import com.zenrera.analytics.data.ReadOnlyRepository
import com.zenrera.analytics.data.RepositoryData
import com.zenrera.analytics.data.getStringValue
import com.zenrera.analytics.domain.AnalyticsValue
import com.zenrera.analytics.http.HttpHeader
import com.zenrera.analytics.http.HttpRequest
import com.zenrera.analytics.http.HttpRequestFactory
import com.zenrera.analytics.utils.toBase64

internal class SegmentHttpRequestFactory(
    private val repository: ReadOnlyRepository<RepositoryData, AnalyticsValue>,
) : HttpRequestFactory {
    private val apiHost = "https://api.segment.io/v1"
    private val contentTypeHeaderValue = "application/json; charset=utf-8"

    override fun makeEventTrackingRequest(
        event: String,
        properties: Map<String, AnalyticsValue>?
    ): HttpRequest = HttpRequest(
        url = "$apiHost/track",
        headers = makeTrackingRequestHeaders(),
        parameters = makeTrackingRequestParameters(
            event, properties
        )
    )

    private fun defaultTrackingRequestHeaders() = mutableMapOf(
        HttpHeader.CONTENT_TYPE.key to contentTypeHeaderValue
    )
    private fun makeTrackingRequestHeaders() = defaultTrackingRequestHeaders().apply {
        // The key is used as the Basic username with an empty password, so "key:" is
        // Base64-encoded. With no stored key, the authorization header is left out.
        repository.getStringValue(RepositoryData.METRICS_SERVICE_API_KEY)?.let { "$it:".toBase64() }
            ?.let { this[HttpHeader.AUTHORIZATION.key] = "Basic $it" }
    }

    private fun makeTrackingRequestParameters(
        event: String,
        properties: Map<String, AnalyticsValue>?,
    ) = SegmentTrackEventData(
        repository.getStringValue(RepositoryData.USER_ID).orEmpty(), event,
        properties.enriched(),
    )
        .json
        .encodeToByteArray()

    /**
     * Works on a fresh mutable copy, so the caller's map is not modified. Enrichment entries
     * overwrite caller entries with the same key. If neither side adds anything, the result is
     * null and no properties field is serialized.
     */
    private fun Map<String, AnalyticsValue>?.enriched() = (this?.toMutableMap() ?: LinkedHashMap()).apply {
        enrichWithSdkName()
        enrichWithSdkVersion()
        enrichWithMultiplatformSdkName()
        enrichWithMultiplatformSdkVersion()
    }.takeIf { it.isNotEmpty() }

    private fun MutableMap<String, AnalyticsValue>.enrichWithSdkName() = repository.getStringValue(RepositoryData.FIDEL_API_SDK_NAME)?.let {
        this["method"] = AnalyticsValue.String(it)
    }

    private fun MutableMap<String, AnalyticsValue>.enrichWithSdkVersion() = repository.getStringValue(RepositoryData.FIDEL_API_SDK_VERSION)?.let {
        this["sdkVersion"] = AnalyticsValue.String(it)
    }

    private fun MutableMap<String, AnalyticsValue>.enrichWithMultiplatformSdkName() = repository.getStringValue(RepositoryData.FIDEL_API_MULTIPLATFORM_SDK_NAME)?.let {
        this["multiplatformMobileMethod"] = AnalyticsValue.String(it)
    }

    private fun MutableMap<String, AnalyticsValue>.enrichWithMultiplatformSdkVersion() = repository.getStringValue(RepositoryData.FIDEL_API_MULTIPLATFORM_SDK_VERSION)?.let {
        this["multiplatformSdkVersion"] = AnalyticsValue.String(it)
    }
}
