/*
 * Replaces the support action bar's title with a custom inflated toolbar that shows a close
 * control and a title taken from a string resource id. configure needs the activity to already
 * have a support action bar, and does nothing without one. The one listener is attached to both
 * the close button and its wrapping layout.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zenrera.R

class ToolbarConfigurer(private var toolbarTitleResId: Int) {
    fun configure(activity: AppCompatActivity, onCloseClickListener: View.OnClickListener) {
        // With no support action bar there is no toolbar, and the close listener is never
        // attached.
        val actionBar = activity.supportActionBar ?: return

        actionBar.setDisplayHomeAsUpEnabled(false)
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)

        @SuppressLint("InflateParams") val toolbar: Toolbar =
            activity.layoutInflater.inflate(R.layout.fdl_custom_toolbar, null) as Toolbar

        // The parent cast below relies on this call having placed the custom toolbar inside the
        // action bar's own Toolbar.
        actionBar.setCustomView(toolbar, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT))

        (toolbar.parent as Toolbar).setContentInsetsAbsolute(0, 0)

        val closeButton: View = toolbar.findViewById<View>(R.id.fdl_action_bar_btn_close)
        closeButton.setOnClickListener(onCloseClickListener)

        val buttonWrappingLayout: View = toolbar.findViewById<View>(R.id.fdl_close_button_wrapping_layout)
        buttonWrappingLayout.setOnClickListener(onCloseClickListener)

        val titleView: TextView = toolbar.findViewById<TextView>(R.id.fdl_action_bar_title)
        titleView.text = activity.getString(this.toolbarTitleResId)
    }
}
