/*
 * Finisher backed by the single Activity it holds.
 */
package routing

import android.app.Activity

/**
 * Closes the given activity.
 */
class PermissionsEvaluator(private val activity: Activity) : Finisher {
    override fun finish() {
        activity.finish()
    }
}
