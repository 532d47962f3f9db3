/*
 * Click handler for a screen's close control. It closes the screen through the Finisher, then
 * reports a UserCanceled error that names the screen to whichever observer track set last.
 */
package events

import android.view.View
import com.zenrera.entities.FidelError
import com.zenrera.entities.FidelErrorType
import com.zenrera.entities.FidelResult
import com.zenrera.entities.abstraction.OnResultObserver
import java.util.Date
import routing.Finisher

/**
 * Closes the registered screen on click, and tells the tracked observer that the user cancelled.
 */
internal class ActivityEventTracker(
  private val registeredActivity: String,
  private val permissionsEvaluator: Finisher,
) : View.OnClickListener {

  private var observer: OnResultObserver? = null

  fun track(observer: OnResultObserver?) {
    this.observer = observer
  }

  override fun onClick(view: View?) {
    // Finishing comes first, so the screen is already closing when the observer hears of it. With
    // no observer tracked, a click only closes the screen.
    permissionsEvaluator.finish()
    observer?.onResultAvailable(
      FidelResult.Error(
        FidelError(
          type = FidelErrorType.UserCanceled,
          message = "The user closed the $registeredActivity screen.",
          timeStamp = Date().time,
        )
      )
    )
  }
}
