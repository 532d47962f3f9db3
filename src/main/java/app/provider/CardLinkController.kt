/*
 * Turns the form's values into UseCaseParams and runs the linking use case. Its callback reports
 * the outcome through the screen's resultHandler first, then updates the button.
 */
package app.provider

import app.ui.ProgressState
import com.zenrera.R
import com.zenrera.entities.Country
import com.zenrera.view.EnterCardDetailsActivity
import routing.Finisher
import usecase.Outcomes.EnrollmentOutcome
import usecase.UseCase
import usecase.UseCaseParams

/**
 * Links the card that the screen holds: the button shows the progress, the outcome goes to the
 * screen's observer, and a linked card closes the screen through delayedFinisher.
 */
internal class CardLinkController(
    private val cardLinkActivity: EnterCardDetailsActivity,
    private val delayedFinisher: Finisher,
    private val cardLinkUseCase: UseCase<EnrollmentOutcome>,
) {
    fun linkCard(card: String, month: Int, year: Int, country: Country) {
        // IN_PROGRESS disables the button, so a second tap cannot start another link while this
        // one runs.
        cardLinkActivity.showProgress(ProgressState.IN_PROGRESS)
        // The country goes as its API code, for example UNITED_KINGDOM as "GBR"; month and year
        // stay ints.
        val params = UseCaseParams(mapOf("card" to card, "month" to month, "year" to year, "country_code" to country.code))
        cardLinkUseCase.execute(params) { outcome ->
            cardLinkActivity.resultHandler.handle(
                outcome, cardLinkActivity.onResult, cardLinkActivity.getString(R.string.fdl_error_linking_card)
            )
            // Success depends only on enrollmentResult being present. A linked card shows success
            // and closes the screen. Any other outcome makes the button usable again for another
            // try.
            if (outcome.enrollmentResult != null) {
                cardLinkActivity.showProgress(ProgressState.SUCCESSFUL)
                delayedFinisher.finish()
            } else {
                cardLinkActivity.showProgress(ProgressState.NORMAL)
            }
        }
    }
}
