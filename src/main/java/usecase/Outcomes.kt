package usecase

import com.zenrera.entities.EnrollmentResult
import com.zenrera.entities.FidelErrorType

/**
 * What the use cases report.
 */
sealed class Outcomes {
    /** A linked card, or the error that stopped it. */
    data class EnrollmentOutcome(val enrollmentResult: EnrollmentResult?, val error: FidelErrorType?) : Outcomes()

    /** A feature flag's value. */
    data class ProgramOutcome(val value: Boolean) : Outcomes()

    /** The analytics service's API key. */
    data class SdkConfigOutcome(val token: String) : Outcomes()
}
