/*
 * Sealed, so its subclasses must be in this module and package.
 */
package com.zenrera.entities

/**
 * What the host's OnResultObserver receives: a linked card (EnrollmentResult) or an Error.
 */
sealed class FidelResult {
    data class Error(val error: FidelError) : FidelResult()
}
