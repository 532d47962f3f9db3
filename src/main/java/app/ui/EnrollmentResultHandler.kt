/*
 * The enrollment result wins when an outcome carries both a result and an error. With neither, or
 * with no observer, nothing is reported. Each error is stamped with the current time in
 * milliseconds.
 */
package app.ui

import com.zenrera.entities.FidelError
import com.zenrera.entities.FidelResult
import com.zenrera.entities.abstraction.OnResultObserver
import java.util.Date
import usecase.Outcomes.EnrollmentOutcome

/**
 * Reports a card-linking outcome to the observer: the linked card, or an Error of the outcome's
 * type with the given message.
 */
class EnrollmentResultHandler {
    fun handle(outcome: EnrollmentOutcome, observer: OnResultObserver?, errorMessage: String) {
        val result = outcome.enrollmentResult ?: outcome.error?.let { type ->
            FidelResult.Error(FidelError(type = type, message = errorMessage, timeStamp = Date().time))
        }
        result?.let { observer?.onResultAvailable(it) }
    }
}
