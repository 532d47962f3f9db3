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
        // Without a support action bar, nothing is configured and no listeners are set.
        val actionBarObj = activity.supportActionBar ?: return

        actionBarObj.setDisplayHomeAsUpEnabled(false)
        actionBarObj.setDisplayShowCustomEnabled(true)
        actionBarObj.setDisplayShowTitleEnabled(false)

        // Inflated with no parent; its layout params come from setCustomView below.
        @SuppressLint("InflateParams") val rootAppBarObj: Toolbar =
            activity.layoutInflater.inflate(R.layout.fdl_custom_toolbar, null) as Toolbar

        actionBarObj.setCustomView(rootAppBarObj, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT))

        (rootAppBarObj.parent as Toolbar).setContentInsetsAbsolute(0, 0)

        val closeButton: View = rootAppBarObj.findViewById<View>(R.id.fdl_action_bar_btn_close)
        closeButton.setOnClickListener(onCloseClickListener)

        // The wrapper gets the same listener, so taps around the close button also close.
        val buttonWrappingLayout: View = rootAppBarObj.findViewById<View>(R.id.fdl_close_button_wrapping_layout)
        buttonWrappingLayout.setOnClickListener(onCloseClickListener)

        val titleView: TextView = rootAppBarObj.findViewById<TextView>(R.id.fdl_action_bar_title)
        titleView.text = activity.getString(this.toolbarTitleResId)
    }
}
