/*
 * Exercises the analytics path under Robolectric. It covers the configuration fetch that stores
 * the analytics API key, the events posted to the collector, the request factory's headers, the
 * stored user id and the event JSON. StubServer serves both the card API and the event collector,
 * and TestHost drives the host app and the card screen. setUp seeds the in-memory repository with
 * a known key, so each test can tell whether a fetch replaced it.
 */
package com.zenrera

import api.enrollment.CardLinkSettings
import api.enrollment.SdkConfigFetcher
import auth.token.TokenFetcher
import com.zenrera.analytics.data.AnalyticsRepositoriesOrchestrator
import com.zenrera.analytics.data.InMemoryRepositoryObject
import com.zenrera.analytics.data.LocalStorageRepository
import com.zenrera.analytics.data.ReadOnlyRepository
import com.zenrera.analytics.data.RepositoryData
import com.zenrera.analytics.data.getStringValue
import com.zenrera.analytics.domain.AnalyticsValue
import com.zenrera.analytics.metricsPlatform.SegmentHttpRequestFactory
import com.zenrera.analytics.metricsPlatform.SegmentTrackEventData
import com.zenrera.view.EnterCardDetailsActivity
import errors.FailureException
import errors.WrappedException
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestHost.configure()
        // With the value "before" seeded, the refused-configuration test can prove the key
        // survived, and the waits on ANALYTICS_KEY can see it change.
        InMemoryRepositoryObject[RepositoryData.METRICS_SERVICE_API_KEY] = AnalyticsValue.String("before")
    }

    /**
     * A new orchestrator is built on every call, so each poll reads the repositories again.
     */
    private fun storedKey() = AnalyticsRepositoriesOrchestrator().getStringValue(RepositoryData.METRICS_SERVICE_API_KEY)

    /** The events that the collector received by name, each with its Authorization header and properties. */
    private fun received() = StubServer.COLLECTOR.received().associate {
        // associate keeps the last entry for a repeated event name, so a later send of the same
        // event replaces the earlier one in the map.
        it.body.getString("event") to (it.authorization to it.body.getJSONObject("properties"))
    }

    @Test
    fun theStartKeepsTheServedAnalyticsKey() {
        Fidel.start(TestHost.activity())
        // Polls the main looper until the served key has replaced the seeded "before" value.
        TestHost.awaitMain { storedKey() == TestHost.ANALYTICS_KEY }
    }

    @Test
    fun eachFailureOfTheConfigurationFetchThrowsItsOwnException() {
        val fetcher = TokenFetcher(SdkConfigFetcher(dataSource = CardLinkSettings.create(), context = app))
        // Three failure kinds in turn: no SDK key and an unknown key both throw WrappedException,
        // and a key whose configuration has no analytics key throws FailureException.
        Fidel.sdkKey = null
        assertThrows(WrappedException::class.java) { runBlocking { fetcher.fetchToken(null) } }
        // A missing key fails before any request is made, so the card API's request log stays
        // empty.
        assertEquals(emptyList<String>(), StubServer.CARD_API.requests())
        Fidel.sdkKey = "sk_unknown"
        assertThrows(WrappedException::class.java) { runBlocking { fetcher.fetchToken(null) } }
        // Registers a key whose served configuration carries a null analytics key, which reaches
        // the third failure kind.
        StubServer.CARD_API.addSdkKey("sk_without_analytics", null)
        Fidel.sdkKey = "sk_without_analytics"
        assertThrows(FailureException::class.java) { runBlocking { fetcher.fetchToken(null) } }
    }

    @Test
    fun aRefusedConfigurationLeavesTheKeyAndTheStartGoesOn() {
        Fidel.sdkKey = "sk_unknown"
        val host = TestHost.activity()
        Fidel.start(host)
        // The card screen still opens even though the configuration fetch is refused.
        assertEquals(EnterCardDetailsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        TestHost.awaitMain { StubServer.CARD_API.requests().isNotEmpty() }
        // awaitMain returns as soon as the request is logged, so the fixed pause gives any late
        // write time to land before checking that the seeded key is unchanged.
        Thread.sleep(300)
        assertEquals("before", storedKey())
    }

    @Test
    fun linkingSendsItsEventsWithTheCardSchemeAndTheServedKey() {
        val screen = TestHost.cardScreen()
        TestHost.awaitMain { storedKey() == TestHost.ANALYTICS_KEY }
        TestHost.link(screen, "4111111111111111")
        TestHost.awaitMain { received().keys.containsAll(listOf("enrollment-attempt", "enrollment-successful")) }
        // Linking the same number a second time is what produces enrollment-failed, with the
        // failure type CARD_ALREADY_EXISTS.
        TestHost.link(TestHost.cardScreen(), "4111111111111111")
        TestHost.awaitMain { "enrollment-failed" in received() }

        // HTTP Basic form built from the analytics key as user name followed by a colon, meaning
        // an empty password, then Base64-encoded.
        val basic = "Basic " + Base64.getEncoder().encodeToString("${TestHost.ANALYTICS_KEY}:".toByteArray())
        for (event in listOf("enrollment-attempt", "enrollment-successful", "enrollment-failed")) {
            val (authorization, properties) = received().getValue(event)
            assertEquals(event, basic, authorization)
            assertEquals(event, "VISA", properties.getString("cardScheme"))
            assertEquals(event, "android", properties.getString("method"))
        }
        assertEquals("CARD_ALREADY_EXISTS", received().getValue("enrollment-failed").second.getString("failureType"))
    }

    @Test
    fun theAuthorizationHeaderComesOnlyWithAKey() {
        // The repository answers only METRICS_SERVICE_API_KEY, and only when a key is given, so
        // the two calls compare the headers with a key and without one.
        fun headers(key: String?) = SegmentHttpRequestFactory(object : ReadOnlyRepository<RepositoryData, AnalyticsValue> {
            override fun get(data: RepositoryData) =
                if (data == RepositoryData.METRICS_SERVICE_API_KEY) key?.let { AnalyticsValue.String(it) } else null
        }).makeEventTrackingRequest("event", null).headers
        // Without a key, the headers hold Content-Type alone and no Authorization.
        assertEquals(mapOf("Content-Type" to "application/json; charset=utf-8"), headers(null))
        assertEquals("Basic YWJjOg==", headers("abc")["Authorization"])
    }

    @Test
    fun theUserIdIsMadeOnceAndKeptAcrossOrchestrators() {
        LocalStorageRepository.init(app)
        var made = 0
        // Each orchestrator gets a counting factory. A second orchestrator still returning id-1
        // shows that the id came from storage rather than from a second factory call.
        fun userId() = AnalyticsRepositoriesOrchestrator(uuidFactory = { "id-${++made}" })[RepositoryData.USER_ID]
        assertEquals(AnalyticsValue.String("id-1"), userId())
        assertEquals(AnalyticsValue.String("id-1"), userId())
    }

    @Test
    fun thePropertiesFieldIsLeftOutWhenThereAreNone() {
        // With null properties the JSON holds only userId and event. With a map, the properties
        // object follows event.
        assertEquals("{\"userId\": \"u\",\"event\": \"e\"}", SegmentTrackEventData("u", "e", null).json)
        assertEquals("{\"userId\": \"u\",\"event\": \"e\",\"properties\": {\"n\": 1}}",
            SegmentTrackEventData("u", "e", mapOf("n" to AnalyticsValue.Int(1))).json)
    }
}
