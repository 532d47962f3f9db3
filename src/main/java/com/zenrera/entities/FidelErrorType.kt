/*
 * A sealed class rather than an enum, so EnrollmentError can carry its EnrollmentErrorType. The
 * other kinds are singletons, and a when over all of them can be exhaustive.
 */
package com.zenrera.entities

sealed class FidelErrorType {
    /** A setting of the host app is missing or invalid. */
    data object SdkConfigurationError : FidelErrorType()

    /** The device is rooted. */
    data object DeviceNotSecure : FidelErrorType()

    /** A URL setting is not a valid web address. */
    data object InvalidUrl : FidelErrorType()

    /** The user closed a screen. */
    data object UserCanceled : FidelErrorType()

    data class EnrollmentError(val type: EnrollmentErrorType) : FidelErrorType()
}
