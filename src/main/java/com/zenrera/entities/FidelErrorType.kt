package com.zenrera.entities

sealed class FidelErrorType {
    /** A setting of the host app is missing or invalid. */
    object SdkConfigurationError : FidelErrorType()

    /** The device is rooted. */
    object DeviceNotSecure : FidelErrorType()

    /** A URL setting is not a valid web address. */
    object InvalidUrl : FidelErrorType()

    /** The user closed a screen. */
    object UserCanceled : FidelErrorType()

    data class EnrollmentError(val type: EnrollmentErrorType) : FidelErrorType()
}
