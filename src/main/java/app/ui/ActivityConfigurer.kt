/*
 * Lets the window setup for an activity be supplied from outside it.
 */
package app.ui

import android.app.Activity

interface ActivityConfigurer {
    fun applySecureFlag(activity: Activity)
}
