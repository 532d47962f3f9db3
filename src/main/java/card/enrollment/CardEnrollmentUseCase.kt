/*
 * Enrolls a card. execute reads the card details from params, records an attempt event and submits
 * the card through the requester. When the requester replies, execute records success or failure
 * and then posts an outcome. The analytics event looked up for the card is reused by all of these
 * tracking calls. Every outcome is posted through the handler, so the callback runs on that
 * handler's looper. A success carries the enrollment result and no error, and a failure carries no
 * result and an enrollment error.
 */
package card.enrollment

import analytics.AnalyticsEvent
import analytics.AnalyticsEvents
import analytics.EventTracker
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import com.zenrera.entities.EnrollmentErrorType
import com.zenrera.entities.EnrollmentResult
import com.zenrera.entities.FidelErrorType
import contracts.CardRequester
import contracts.PreferenceStore
import screens.CardLinkState
import screens.ScreenLookup
import usecase.Outcomes.EnrollmentOutcome
import usecase.Outcomes.ProgramOutcome
import usecase.UseCase
import usecase.UseCaseCallback
import usecase.UseCaseParams

class CardEnrollmentUseCase(
    private val countriesUtil: CardLinkState,
    private val cardEnrollmentService: CardRequester,
    private val secretStore: PreferenceStore,
    private val featureFlagUseCase: UseCase<ProgramOutcome>,
    private val eventTracker: EventTracker,
    private val cardSchemeAnalyticsPropertyProvider: ScreenLookup,
    private val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper()),
) : UseCase<EnrollmentOutcome> {

    override fun execute(params: UseCaseParams, callback: UseCaseCallback<EnrollmentOutcome>?) {
        // A missing card or country code becomes the text "null" via toString. Month and year must
        // be Ints, or the cast throws before anything is tracked.
        val card = params.values["card"].toString()
        val month = params.values["month"] as Int
        val year = params.values["year"] as Int
        val countryCode = params.values["country_code"].toString()
        // The event looked up for this card tags the attempt, success and failure events alike.
        val event = cardSchemeAnalyticsPropertyProvider.lookup(card)
        trackAttempt(event)

        cardEnrollmentService.submitCardRequest(card, month, year, countryCode) { apiResult ->
            val enrollmentResult = apiResult.enrollmentResult
            // Analytics are recorded before the outcome is posted, so they happen even when no
            // callback is given.
            if (enrollmentResult != null) {
                trackSuccess(event, enrollmentResult)
                postEnrollmentWithExtras(enrollmentResult, card, callback, event)
            } else {
                // A reply with neither a result nor an error is reported as UNEXPECTED.
                val type = apiResult.error ?: EnrollmentErrorType.UNEXPECTED
                trackFailure(event, type)
                postResult(
                    EnrollmentOutcome(null, FidelErrorType.EnrollmentError(type)), callback
                )
            }
        }
    }

    private fun trackAttempt(event: AnalyticsEvent) {
        eventTracker.track("enrollment-attempt", listOf(event))
    }

    private fun trackFailure(event: AnalyticsEvent, type: EnrollmentErrorType) {
        eventTracker.track("enrollment-failed", listOf(event, AnalyticsEvents.failure(type)))
    }

    private fun trackSuccess(event: AnalyticsEvent, result: EnrollmentResult) {
        val cardId = result.cardId
        // The card id is tracked as its own call, before the success event.
        eventTracker.track(cardId)
        eventTracker.track("enrollment-successful", listOf(event))
    }

    // Results reach the callback on the handler's thread (the main looper by default).
    private fun postResult(
        outcome: EnrollmentOutcome, callback: UseCaseCallback<EnrollmentOutcome>?
    ) {
        handler.post { deliverResult(callback, outcome) }
    }

    private fun postEnrollment(
        result: EnrollmentResult, callback: UseCaseCallback<EnrollmentOutcome>?
    ) {
        handler.post { deliverEnrollment(callback, result) }
    }

    /**
     * Success goes through postEnrollment, so it reaches the callback on the handler thread just
     * as failures do.
     */
    private fun postEnrollmentWithExtras(
        result: EnrollmentResult,
        card: String,
        callback: UseCaseCallback<EnrollmentOutcome>?,
        event: AnalyticsEvent
    ) {
        postEnrollment(result, callback)
    }

    /**
     * These helpers only call the callback, so with a null callback the outcome goes nowhere.
     */
    companion object {
        private fun deliverResult(
            callback: UseCaseCallback<EnrollmentOutcome>?, outcome: EnrollmentOutcome
        ) {
            callback?.onResult(outcome)
        }

        private fun deliverEnrollment(
            callback: UseCaseCallback<EnrollmentOutcome>?, result: EnrollmentResult
        ) {
            callback?.onResult(EnrollmentOutcome(result, null))
        }
    }
}
