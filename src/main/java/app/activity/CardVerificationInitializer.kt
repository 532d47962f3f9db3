/*
 * Prepares the introduction activity for card verification: it installs a no-op starter, creates
 * an event tracker labelled "card verification" with a permissions evaluator on the same activity,
 * hands it to the activity, registers Fidel.onResult with it and finally configures the toolbar
 * with that tracker.
 */
package app.activity

import android.app.Activity
import app.ui.ToolbarConfigurer
import events.ActivityEventTracker
import com.zenrera.Fidel
import com.zenrera.R
import com.zenrera.view.IntroductionActivity
import routing.NoOpStarter
import routing.PermissionsEvaluator

internal class CardVerificationInitializer : ActivityInitializer {
  override operator fun invoke(activity: Activity) {
    val introductionActivity = activity as IntroductionActivity

    introductionActivity.setStarter(NoOpStarter())

    val permissionsEvaluator = PermissionsEvaluator(
      activity = introductionActivity,
    )

    val eventTracker = ActivityEventTracker(
      registeredActivity = "card verification",
      permissionsEvaluator = permissionsEvaluator,
    )
    introductionActivity.setEventTracker(eventTracker)
    eventTracker.track(Fidel.onResult)

    ToolbarConfigurer(R.string.fdl_intro_toolbar_title)
      .configure(introductionActivity, eventTracker)
  }
}
