/*
 * Unit checks for small helpers: view visibility, the JSON form of AnalyticsValue, the start-time
 * query pair, and SessionState equality and text.
 */
package com.zenrera

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ui.isFullyVisible
import com.solraren.android.internal.features.sessionreplay.processing.url.StartTimeQueryParam
import com.solraren.android.internal.features.sessionreplay.session.SessionState
import com.zenrera.analytics.domain.AnalyticsValue
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmallCallsTest {

    @Test
    fun aViewIsFullyVisibleOnlyWhenShownAndInsideTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        // A 100 by 100 child inside a FrameLayout. Idling the main looper lays it out, so it is
        // shown and inside the screen.
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(100, 100)) })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isFullyVisible())
        // INVISIBLE keeps the view's place on screen, so the view being hidden alone makes it not
        // fully visible.
        view.visibility = View.INVISIBLE
        assertFalse(view.isFullyVisible())
    }

    @Test
    fun analyticsValuesGiveTheirJson() {
        // Strings get quotes, while numbers and booleans do not.
        assertEquals(listOf("\"card\"", "7", "true", "1.5"),
            listOf(AnalyticsValue.String("card"), AnalyticsValue.Int(7), AnalyticsValue.Boolean(true), AnalyticsValue.Double(1.5))
                .map { it.jsonValue })
        val text = "a \"quoted\" \\ line\n"
        // Round-trips a string with quotes, a backslash and a newline through a JSON parser,
        // showing that jsonValue escapes each of them.
        assertEquals(text, JSONObject("{\"v\": ${AnalyticsValue.String(text).jsonValue}}").getString("v"))
    }

    @Test
    fun theStartTimeBecomesTheRstQueryPair() {
        val param = StartTimeQueryParam().apply { replayStartTime = 1234L }
        assertEquals("rst" to "1234", param.toQueryPair())
    }

    @Test
    fun sessionStatesAreValuesThatNameTheirChangeReason() {
        // Equality and hash both follow all three fields. A change reason of 1 prints as
        // SESSION_START, while 0 prints as null.
        val state = SessionState(5, 2, 1)
        assertEquals(SessionState(5, 2, 1), state)
        assertEquals(SessionState(5, 2, 1).hashCode(), state.hashCode())
        assertNotEquals(SessionState(5, 2, 2), state)
        assertNotEquals(SessionState(5, 2, 0).hashCode(), state.hashCode())
        assertEquals("SessionState(sessionId=5, screenNumber=2, changeReason=SESSION_START)", state.toString())
        assertEquals("SessionState(sessionId=5, screenNumber=2, changeReason=null)", SessionState(5, 2, 0).toString())
    }
}
