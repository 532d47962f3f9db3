/*
 * AnalyticsEvents.failure sends the constant's name, so renaming one changes the reported value.
 */
package com.zenrera.entities

/**
 * Why a card could not be linked.
 */
enum class EnrollmentErrorType {
    INVALID_SDK_KEY,
    INVALID_PROGRAM_ID,
    INEXISTENT_PROGRAM,
    CARD_ALREADY_EXISTS,
    UNEXPECTED,
}
