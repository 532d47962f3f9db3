/*
 * Wires the card enrollment screen by building its collaborators and assigning them to fields of
 * the given activity. Data-side objects come first: shared state, chained parsers, preferences,
 * the enrollment client and a feature flag use case, all feeding the use case that the controller
 * drives. UI-side objects follow, ending with the toolbar, which needs the event tracker built
 * just before it.
 */
package app.activity

import android.app.Activity
import api.enrollment.CardEnrollmentClient
import api.enrollment.CardEnrollmentResultParser
import api.enrollment.CardLinkSettings
import api.enrollment.EnrollmentErrorParser
import api.enrollment.FeatureFlagManager
import api.enrollment.PreferenceStorage
import api.enrollment.ProgramFetcher
import api.enrollment.ProgramResponseParser
import app.provider.ActivityDelegate
import app.provider.CardLinkController
import app.ui.EnrollmentResultHandler
import app.ui.LinkTextFormatter
import app.ui.ToolbarConfigurer
import app.ui.TosLinkOpener
import events.ActivityEventTracker
import events.EventBinder
import card.enrollment.CardEnrollmentUseCase
import card.enrollment.FeatureFlagUseCase
import com.zenrera.Fidel
import com.zenrera.R
import com.zenrera.analytics.AnalyticsTracker
import com.zenrera.view.EnterCardDetailsActivity
import routing.DelayedFinisher
import routing.PermissionsEvaluator
import screens.CardLinkConfig
import screens.CardLinkState
import screens.SecureWindowConfigurer

internal class CardEnrollmentInitializer : ActivityInitializer {

  @Suppress("LongMethod")
  override fun invoke(activity: Activity) {
    // The caller must pass an EnterCardDetailsActivity; any other Activity makes this cast throw
    // ClassCastException.
    val cardLinkActivity = activity as EnterCardDetailsActivity

    // One state object is the result parser's country code adaptor and the use case's countries
    // utility, so it is built before both.
    val cardLinkState = CardLinkState(cardLinkActivity)
    cardLinkActivity.cardLinkState = cardLinkState

    val permissionsEvaluator = PermissionsEvaluator(cardLinkActivity)

    val cardEnrollmentResultParser = CardEnrollmentResultParser(
      stringSource = cardLinkActivity,
      countryCodeAdaptor = cardLinkState,
    )
    // Only this error parser, which holds the result parser, is handed to the client.
    val cardEnrollmentErrorParser = EnrollmentErrorParser(
      successfulLinkingResultParser = cardEnrollmentResultParser,
    )
    val preferenceStorage = PreferenceStorage(cardLinkActivity)
    // The !! throws NullPointerException when getInstance returns null, so settings must exist
    // before this runs.
    val cardLinkSettings = CardLinkSettings.getInstance()!!
    val cardEnrollmentClient = CardEnrollmentClient(
      dataSource = cardLinkSettings,
      context = cardLinkActivity,
      resultParser = cardEnrollmentErrorParser,
    )
    val featureFlagUseCase = FeatureFlagUseCase(
      secretStore = preferenceStorage,
      programService = ProgramFetcher(
        context = cardLinkActivity,
        dataSource = cardLinkSettings,
        parser = ProgramResponseParser(),
      ),
      featureFlagService = FeatureFlagManager,
      appContext = cardLinkActivity.applicationContext,
    )
    // One config instance is both the analytics property provider and the activity's
    // cardLinkConfig.
    val cardLinkConfig = cardConfig()
    val cardLinkUseCase = CardEnrollmentUseCase(
      countriesUtil = cardLinkState,
      cardEnrollmentService = cardEnrollmentClient,
      secretStore = preferenceStorage,
      featureFlagUseCase = featureFlagUseCase,
      eventTracker = AnalyticsTracker(),
      cardSchemeAnalyticsPropertyProvider = cardLinkConfig,

    )
    val controller = CardLinkController(
      cardLinkActivity = cardLinkActivity,
      delayedFinisher = DelayedFinisher(permissionsEvaluator),
      cardLinkUseCase = cardLinkUseCase,
    )
    cardLinkActivity.cardLinkConfig = cardLinkConfig
    cardLinkActivity.cardLinkController = controller

    val activityDelegate = ActivityDelegate()
    cardLinkActivity.activityDelegate = activityDelegate
    // The same Fidel.onResult value is later registered with the event tracker.
    cardLinkActivity.onResult = Fidel.onResult

    val linkListener = TosLinkOpener(cardLinkActivity)
    val eventBinder = EventBinder(activityDelegate, cardLinkActivity)
    val linkTextFormatter = LinkTextFormatter(eventBinder)
    // The listener is set after construction, on the formatter the activity then holds.
    linkTextFormatter.linkListener = linkListener
    cardLinkActivity.linkTextFormatter = linkTextFormatter

    val eventTracker = ActivityEventTracker(
      registeredActivity = "card enrollment",
      permissionsEvaluator = permissionsEvaluator,
    )
    eventTracker.track(Fidel.onResult)
    cardLinkActivity.eventTracker = eventTracker
    cardLinkActivity.resultHandler = EnrollmentResultHandler()

    val secureWindowConfigurer = SecureWindowConfigurer()
    cardLinkActivity.secureWindowConfigurer = secureWindowConfigurer

    ToolbarConfigurer(R.string.fdl_card_link_toolbar_title)
      .configure(cardLinkActivity, eventTracker)
  }

  private fun cardConfig() = CardLinkConfig(
    title = CardLinkConfig.defaultTitle,
    buttonText = CardLinkConfig.defaultButtonText,
    subtitle = CardLinkConfig.defaultSubtitle,
    footer = CardLinkConfig.defaultFooter,
  )
}
