/*
 * Wraps another Finisher so that each finish call is posted to a handler one second later. By
 * default the handler is an asynchronous one on the main looper.
 */
package routing

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

class DelayedFinisher(private val finishingRouter: Finisher, private val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())) : Finisher {
    override fun finish() {
        val timerDelayInMillis: Long = 1000
        handler.postDelayed({ finishingRouter.finish() }, timerDelayInMillis)
    }
}
