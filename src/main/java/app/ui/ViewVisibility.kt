/*
 * Reports whether a visible view lies entirely within the screen. It uses the view's clipped
 * global rectangle and its full height.
 */
package app.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

fun View.isFullyVisible(): Boolean {
    if (this.visibility != View.VISIBLE) {
        return false
    }

    val viewRect = Rect()
    val isOnScreen = getGlobalVisibleRect(viewRect)

    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val screenRect = Rect(0, 0, screenWidth, screenHeight)

    val isFullyInView = screenRect.contains(viewRect)

    // Example: visible top 1800 plus height 300 on a 2000px screen gives 2100, so the view counts
    // as cut off.
    val isBottomOfViewOnScreen = (viewRect.top + this.height) <= screenHeight

    return isOnScreen && isFullyInView && isBottomOfViewOnScreen
}
