package com.zenrera

import android.app.Activity
import android.os.Looper
import com.zenrera.entities.Country
import com.zenrera.entities.FidelResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The host's part in the tests: good settings for a program and SDK key that the card-linking API
 * stand-in knows, and the results that Fidel.onResult receives.
 */
object TestHost {
    const val SDK_KEY = "sk_test_host"
    const val PROGRAM_ID = "8a1f3c2e-5b7d-4e9a-9c3b-2d6f1e0a7b54"
    const val ACCOUNT_ID = "acc-42"
    const val ANALYTICS_KEY = "analytics-key-1"

    val results = mutableListOf<FidelResult>()

    fun configure() {
        StubServer.start()
        StubServer.CARD_API.reset()
        StubServer.COLLECTOR.reset()
        StubServer.CARD_API.addProgram(PROGRAM_ID, ACCOUNT_ID)
        StubServer.CARD_API.addSdkKey(SDK_KEY, ANALYTICS_KEY)
        results.clear()
        Fidel.sdkKey = SDK_KEY
        Fidel.programId = PROGRAM_ID
        Fidel.companyName = "Example Co"
        Fidel.programName = null
        Fidel.deleteInstructions = null
        Fidel.termsAndConditionsUrl = "https://example.com/terms"
        Fidel.privacyPolicyUrl = null
        Fidel.allowedCountries = java.util.EnumSet.of(Country.IRELAND, Country.UNITED_KINGDOM, Country.UNITED_STATES)
        Fidel.defaultSelectedCountry = Country.UNITED_KINGDOM
        Fidel.onResult = com.zenrera.entities.abstraction.OnResultObserver { results.add(it) }
    }

    /** An activity of the host, started as an app starts it. */
    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs the main looper's tasks until done() holds, for at most ten seconds. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
