/*
 * Sets FLAG_SECURE on an activity's window. This blocks screenshots and keeps the content off
 * non-secure displays.
 */
package screens

import android.app.Activity
import android.view.WindowManager
import app.ui.ActivityConfigurer

class SecureWindowConfigurer : ActivityConfigurer {
    override fun applySecureFlag(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
