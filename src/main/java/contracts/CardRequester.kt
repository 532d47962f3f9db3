/*
 * Declares a card request whose enrollment result is delivered through a callback.
 */
package contracts

import api.enrollment.ApiResult

interface CardRequester {
    fun submitCardRequest(cardNumber: String?, expMonth: Int, expYear: Int, countryCode: String?, callback: (ApiResult.EnrollmentApiResult) -> Unit)
}
