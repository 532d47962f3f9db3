/*
 * Drives the library's card screen in Robolectric tests from the host's side. configure must run
 * before each test: it starts the stub HTTPS server, clears both of its handlers, registers one
 * program and SDK key, and sets every Fidel setting, with onResult adding each result to results.
 * cardScreenController calls Fidel.start from a plain activity and builds the card screen from the
 * intent that start fires. chooseCountry and link work that screen through its views, and
 * awaitMain runs the main looper until a condition holds while the stub server answers on its own
 * threads.
 */
package com.zenrera

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zenrera.entities.Country
import com.zenrera.entities.FidelResult
import com.zenrera.view.EnterCardDetailsActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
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

    /**
     * TestHost is an object, so this list lives across tests; configure clears it, and no earlier
     * test's results show up.
     */
    val results = mutableListOf<FidelResult>()

    fun configure() {
        StubServer.start()
        // The server starts only once per process, so both handlers keep what earlier tests
        // registered and recorded until they are reset here, before this test's program and key go
        // in.
        StubServer.CARD_API.reset()
        StubServer.COLLECTOR.reset()
        StubServer.CARD_API.addProgram(PROGRAM_ID, ACCOUNT_ID)
        // ANALYTICS_KEY is what the card API stub serves as the segment apiKey from
        // sdk-configurations/android for this SDK key.
        StubServer.CARD_API.addSdkKey(SDK_KEY, ANALYTICS_KEY)
        results.clear()
        Fidel.sdkKey = SDK_KEY
        Fidel.programId = PROGRAM_ID
        Fidel.companyName = "Example Co"
        Fidel.programName = null
        Fidel.deleteInstructions = null
        Fidel.termsAndConditionsUrl = "https://example.com/terms"
        Fidel.privacyPolicyUrl = null
        // link picks the row named Ireland, so Ireland has to stay among these countries for
        // chooseCountry to find a row.
        Fidel.allowedCountries = java.util.EnumSet.of(Country.IRELAND, Country.UNITED_KINGDOM, Country.UNITED_STATES)
        Fidel.defaultSelectedCountry = Country.UNITED_KINGDOM
        Fidel.bannerImage = null
        Fidel.onResult = com.zenrera.entities.abstraction.OnResultObserver { results.add(it) }
    }

    /** An activity of the host, started as an app starts it. */
    fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The card screen, as Fidel.start opens it from the host. */
    fun cardScreen(): EnterCardDetailsActivity = cardScreenController().get()

    /** The controller of the card screen that Fidel.start opens from the host. */
    fun cardScreenController(): ActivityController<EnterCardDetailsActivity> {
        val host = activity()
        // Robolectric records the activity that start launches without running it, so the card
        // screen is built here from that same intent.
        Fidel.start(host)
        return Robolectric.buildActivity(EnterCardDetailsActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup()
    }

    /** Opens the country choice, checks the row named country and confirms it; gives the rows and the row checked first. */
    fun chooseCountry(screen: EnterCardDetailsActivity, country: String): Pair<List<String>, Int> {
        screen.findViewById<View>(R.id.fdl_country).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val rows = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // This is read before any click, so it gives the row that the screen checked by itself.
        val checkedFirst = list.checkedItemPosition
        // indexOf gives -1 when no row's text equals country exactly.
        list.performItemClick(null, rows.indexOf(country), 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return rows to checkedFirst
    }

    /** Types the card number and an expiry of 12/30, chooses Ireland and taps the link button. */
    fun link(screen: EnterCardDetailsActivity, number: String) {
        screen.findViewById<EditText>(R.id.fdl_card_number).setText(number)
        screen.findViewById<EditText>(R.id.fdl_expiry_month).setText("12")
        screen.findViewById<EditText>(R.id.fdl_expiry_year).setText("30")
        chooseCountry(screen, "Ireland")
        screen.findViewById<Button>(R.id.fdl_link_button).performClick()
    }

    /** Runs the main looper's tasks until done() holds, for at most ten seconds. */
    fun awaitMain(done: () -> Boolean) {
        // idle() runs only the tasks already queued and doesn't move real time, so the loop sleeps
        // 10 ms between rounds and stops at a wall-clock deadline.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // done() is tested before each round, so a condition that already holds returns at
            // once; after ten seconds, check throws IllegalStateException with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
