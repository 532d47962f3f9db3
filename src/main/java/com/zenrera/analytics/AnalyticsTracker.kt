/*
 * Implements EventTracker by building each event's HttpRequest on the caller's thread and sending
 * it from an IO coroutine over HttpURLConnection. By default the request comes from
 * SegmentHttpRequestFactory, which reads the analytics repositories.
 */
package com.zenrera.analytics

import analytics.AnalyticsEvent
import analytics.EventTracker
import android.util.Log
import com.zenrera.analytics.data.AnalyticsRepositoriesOrchestrator
import com.zenrera.analytics.http.HttpRequest
import com.zenrera.analytics.http.HttpRequestFactory
import com.zenrera.analytics.metricsPlatform.SegmentHttpRequestFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Posts each tracked event off the main thread, as the request that requestFactory makes of it. A
 * request that fails is dropped.
 */
internal class AnalyticsTracker(
    private val requestFactory: HttpRequestFactory = SegmentHttpRequestFactory(AnalyticsRepositoriesOrchestrator()),
) : EventTracker {

    override fun track(event: String, properties: List<AnalyticsEvent>) {
        val request = requestFactory.makeEventTrackingRequest(
            event,
            properties.associate { it.name to it.value }.takeIf { it.isNotEmpty() }
        )
        // The coroutine is not kept, so track returns at once and never learns whether sending
        // worked.
        CoroutineScope(Dispatchers.IO).launch { send(request) }
    }

    private fun send(request: HttpRequest) {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.outputStream.use { it.write(request.parameters) }
            // Reading the response code waits for the server's reply. The status is not checked,
            // so an error status logs nothing.
            connection.responseCode
        } catch (e: Exception) {
            Log.w("CardLinkingSdk", "Analytics event not sent", e)
        } finally {
            // Runs on success and failure alike.
            connection.disconnect()
        }
    }
}
