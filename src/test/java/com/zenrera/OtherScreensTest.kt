/*
 * Covers the terms screen reached from the consent link, and the introduction screen's action and
 * close buttons. The consent text's clickable span is triggered directly. The intent it starts is
 * handed to Robolectric to build TOSWebViewActivity, which checks that its extras set both the
 * title and the loaded URL.
 */
package com.zenrera

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zenrera.entities.FidelErrorType
import com.zenrera.entities.FidelResult
import com.zenrera.view.IntroductionActivity
import com.zenrera.view.TOSWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {

    @Before
    fun setUp() = TestHost.configure()

    @Test
    fun theTermsLinkOpensTheTermsScreen() {
        val cardScreen = TestHost.cardScreen()
        val consent = cardScreen.findViewById<TextView>(R.id.fdl_consent_text)
        // single() also asserts that the consent has exactly one link, since only a terms URL is
        // configured.
        val link = (consent.text as Spanned).getSpans(0, consent.text.length, ClickableSpan::class.java).single()
        link.onClick(consent)
        val intent = shadowOf(cardScreen).nextStartedActivity
        assertEquals(TOSWebViewActivity::class.java.name, intent.component!!.className)

        val terms = Robolectric.buildActivity(TOSWebViewActivity::class.java, intent).setup().get()
        assertEquals("Terms and Conditions", terms.findViewById<TextView>(R.id.fdl_action_bar_title).text.toString())
        // The WebView shadow's lastLoadedUrl shows what loadUrl received.
        assertEquals("https://example.com/terms", shadowOf(terms.findViewById<WebView>(R.id.fdl_tos_web_view)).lastLoadedUrl)
        terms.findViewById<View>(R.id.fdl_action_bar_btn_close).performClick()
        assertTrue(terms.isFinishing)
    }

    @Test
    fun theIntroScreenActsThroughItsStarterAndClosesWithACancellation() {
        val app = RuntimeEnvironment.getApplication()
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java, Intent(app, IntroductionActivity::class.java))
            .setup().get()
        assertEquals("Card linking", intro.findViewById<TextView>(R.id.fdl_action_bar_title).text.toString())
        intro.findViewById<View>(R.id.fdl_intro_action).performClick()
        // The action neither starts an activity from this screen nor closes it.
        assertNull(shadowOf(intro).nextStartedActivity)
        assertFalse(intro.isFinishing)
        intro.findViewById<View>(R.id.fdl_action_bar_btn_close).performClick()
        assertTrue(intro.isFinishing)
        // Closing reports exactly one UserCanceled result to the host.
        assertEquals(FidelErrorType.UserCanceled, (TestHost.results.single() as FidelResult.Error).error.type)
    }
}
