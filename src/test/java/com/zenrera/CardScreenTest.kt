/*
 * Drives the card-linking screen under Robolectric and checks the parsers behind it. Screen tests
 * build EnterCardDetailsActivity through TestHost, type a number with TestHost.link, and poll
 * TestHost.results until the host's observer has been called. StubServer.CARD_API records the
 * requests and the linked cards. The parser tests build CardEnrollmentResultParser from the app's
 * strings and a CardLinkState, so country codes resolve through the same catalog the screen uses.
 */
package com.zenrera

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import api.enrollment.CardEnrollmentClient
import api.enrollment.CardEnrollmentResultParser
import api.enrollment.CardLinkSettings
import api.enrollment.EnrollmentErrorParser
import app.contract.StringSource
import com.zenrera.entities.CardScheme
import com.zenrera.entities.Country
import com.zenrera.entities.EnrollmentErrorType
import com.zenrera.entities.EnrollmentResult
import com.zenrera.entities.FidelErrorType
import com.zenrera.entities.FidelResult
import com.zenrera.view.EnterCardDetailsActivity
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.CardLinkState
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class CardScreenTest {

    @Before
    fun setUp() = TestHost.configure()

    /**
     * Reads a TextView's text as a String, so assertions compare plain text rather than spans.
     */
    private fun EnterCardDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theScreenShowsItsTextsConsentAndCountryChoice() {
        // The bitmap is set before the screen is created, and assertSame checks that the very same
        // instance reaches the banner ImageView.
        val banner = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        Fidel.bannerImage = banner
        val screen = TestHost.cardScreen()
        assertSame(banner, (screen.findViewById<ImageView>(R.id.fdl_banner).drawable as BitmapDrawable).bitmap)
        assertEquals("Link a card", screen.text(R.id.fdl_action_bar_title))
        // FLAG_SECURE on the window keeps its content out of screenshots and non-secure displays.
        assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertEquals("Link your card", screen.text(R.id.fdl_card_link_title))
        assertEquals("Link card", screen.text(R.id.fdl_link_button))
        // Only the Terms and Conditions sentence follows the filled consent text, since this
        // configuration gives no privacy URL.
        assertEquals(
            "By linking this card, I allow Example Co to see the transactions of this card that count in " +
                "the rewards program. To unlink the card, contact the support team of the app. " +
                "Read the Terms and Conditions.",
            screen.text(R.id.fdl_consent_text)
        )
        assertEquals("United Kingdom", screen.text(R.id.fdl_country))
        // The offered names are the allowed countries as CardLinkState lists them, in enum order.
        assertEquals(listOf("Ireland", "United Kingdom", "United States") to 1, TestHost.chooseCountry(screen, "Ireland"))
        assertEquals("Ireland", screen.text(R.id.fdl_country))
    }

    @Test
    fun aCountryChoiceThatTheSystemRecreatesClosesAndCanBeOpenedAgain() {
        // The country dialog is opened, its show is run by idling, and then the activity is
        // recreated as on a configuration change. Afterwards no fragment tagged countries remains,
        // and the choice can still be opened and made.
        val controller = TestHost.cardScreenController()
        controller.get().findViewById<View>(R.id.fdl_country).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("countries"))
        assertEquals(listOf("Ireland", "United Kingdom", "United States") to 1, TestHost.chooseCountry(screen, "Ireland"))
    }

    @Test
    fun linkingACardReportsItAndClosesTheScreenASecondLater() {
        val screen = TestHost.cardScreen()
        TestHost.link(screen, "4242424242424242")
        // Right after submitting, the button shows the in-progress label, before the stub answers.
        assertEquals("Linking…", screen.text(R.id.fdl_link_button))
        TestHost.awaitMain { TestHost.results.isNotEmpty() }
        val card = TestHost.results.single() as EnrollmentResult
        // For this number, the expected values are the first six and last four digits, the expiry
        // passed to link, Ireland, VISA, and the stub's account and program ids.
        assertEquals(listOf("4242", "424242", 12, 30, Country.IRELAND, CardScheme.VISA, TestHost.ACCOUNT_ID, TestHost.PROGRAM_ID),
            listOf(card.lastNumbers, card.firstNumbers, card.expirationMonth, card.expirationYear, card.country,
                card.scheme, card.accountId, card.programId))
        // The result's card id must equal the id the stub stored for the only linked card.
        assertEquals(StubServer.CARD_API.cards().single().getString("id"), card.cardId)
        assertEquals("Card linked", screen.text(R.id.fdl_link_button))
        assertFalse(screen.isFinishing)
        // The screen stays open while Card linked shows, and it finishes only after the main
        // looper is advanced by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSameCardAgainReportsThatItExists() {
        // The first link stores the card, so the second link with the same number must get the
        // already-exists error, reported as the second result.
        TestHost.link(TestHost.cardScreen(), "5500000000000004")
        TestHost.awaitMain { TestHost.results.isNotEmpty() }
        val screen = TestHost.cardScreen()
        TestHost.link(screen, "5500000000000004")
        TestHost.awaitMain { TestHost.results.size == 2 }
        val error = (TestHost.results[1] as FidelResult.Error).error
        assertEquals(FidelErrorType.EnrollmentError(EnrollmentErrorType.CARD_ALREADY_EXISTS), error.type)
        assertEquals("The card could not be linked.", error.message)
        assertEquals("Link card", screen.text(R.id.fdl_link_button))
        // After a failure the button returns to its idle label and is enabled again, so the user
        // can retry.
        assertTrue(screen.findViewById<Button>(R.id.fdl_link_button).isEnabled)
    }

    @Test
    fun theCloseButtonAndTheAreaAroundItCancel() {
        for (id in listOf(R.id.fdl_action_bar_btn_close, R.id.fdl_close_button_wrapping_layout)) {
            // Results are cleared on each pass, so single() sees exactly the one result from that
            // click.
            TestHost.results.clear()
            val screen = TestHost.cardScreen()
            screen.findViewById<View>(id).performClick()
            assertTrue(screen.isFinishing)
            assertEquals(FidelErrorType.UserCanceled, (TestHost.results.single() as FidelResult.Error).error.type)
        }
    }

    @Test
    fun eachServerErrorCodeMapsToItsType() {
        val parser = EnrollmentErrorParser(resultParser())
        // Maps server error codes to their types. Any code not listed falls to UNEXPECTED.
        val types = mapOf(
            "credential" to EnrollmentErrorType.INVALID_SDK_KEY,
            "uuid" to EnrollmentErrorType.INVALID_PROGRAM_ID,
            "item-exists" to EnrollmentErrorType.INEXISTENT_PROGRAM,
            "map.already.exists" to EnrollmentErrorType.CARD_ALREADY_EXISTS,
            "anything-else" to EnrollmentErrorType.UNEXPECTED,
        )
        for ((code, type) in types) {
            val body = JSONObject().put("error", JSONObject().put("code", code))
            assertEquals(code, type, parser.parseResponse(Exception("HTTP error"), body).error)
        }
        // An exception with no body gives UNEXPECTED, as does a body with no error object.
        assertEquals(EnrollmentErrorType.UNEXPECTED, parser.parseResponse(Exception("no connection"), null).error)
        assertEquals(EnrollmentErrorType.UNEXPECTED, parser.parseResponse(null, JSONObject().put("items", JSONArray())).error)
    }

    @Test
    fun theResultParserFailsOnABadDateSchemeOrCountryAndDropsNonDigitNumbers() {
        // Builds a one-card items response that parses as it stands, then overrides one field per
        // call.
        fun card(field: String, value: Any) = JSONObject().put("items", JSONArray().put(JSONObject()
            .put("id", "card-1").put("accountId", "acc").put("programId", "prog")
            .put("created", "2026-12-15T10:00:00.000Z").put("scheme", "amex").put("countryCode", "JPN")
            .put("expMonth", 1).put("expYear", 31).put("firstNumbers", "378282").put("lastNumbers", "0005")
            .put(field, value)))
        val parser = resultParser()
        // A firstNumbers value with a non-digit becomes null instead of failing. The scheme amex
        // maps to AMERICAN_EXPRESS, the three-letter code JPN maps to Japan, and created becomes
        // epoch milliseconds.
        val linked = parser.parseJson(card("firstNumbers", "37-82")).getOrThrow()
        assertEquals(listOf(CardScheme.AMERICAN_EXPRESS, Country.JAPAN, null, "0005", 1797328800000L),
            listOf(linked.scheme, linked.country, linked.firstNumbers, linked.lastNumbers, linked.created))
        // A day-first date, an unknown scheme or an unknown country code each fail the whole parse
        // with the generic message.
        for ((field, value) in listOf("created" to "15/12/2026", "scheme" to "discover", "countryCode" to "XXX")) {
            val failure = parser.parseJson(card(field, value))
            assertEquals(field, "The card could not be linked.", failure.exceptionOrNull()?.message)
        }
    }

    @Test
    fun aMissingSdkKeyOrProgramIdFailsWithoutARequest() {
        val outcomes = mutableListOf<EnrollmentErrorType?>()
        val client = CardEnrollmentClient(CardLinkSettings.create(), RuntimeEnvironment.getApplication(),
            EnrollmentErrorParser(resultParser()))
        // An empty programId counts as missing. The second call, with the SDK key also null,
        // reports INVALID_SDK_KEY, so the key is checked before the program id.
        Fidel.programId = ""
        client.submitCardRequest("4242424242424242", 12, 30, "IRL") { outcomes.add(it.error) }
        Fidel.sdkKey = null
        client.submitCardRequest("4242424242424242", 12, 30, "IRL") { outcomes.add(it.error) }
        // The outcomes are read right after the calls without any wait, so both failures are
        // reported before submitCardRequest returns.
        assertEquals(listOf(EnrollmentErrorType.INVALID_PROGRAM_ID, EnrollmentErrorType.INVALID_SDK_KEY), outcomes)
        assertEquals(emptyList<String>(), StubServer.CARD_API.requests())
    }

    private fun resultParser(): CardEnrollmentResultParser {
        val app = RuntimeEnvironment.getApplication()
        val strings = object : StringSource {
            override fun getString(resId: Int) = app.getString(resId)
        }
        // CardLinkState gives the parser its country lookup by code.
        return CardEnrollmentResultParser(strings, CardLinkState(app))
    }
}
