/*
 * Every value is nullable, so readers must handle settings the host never set. ActivityDelegate
 * supplies them from Fidel.
 */
package app.contract

import com.zenrera.entities.CardScheme
import com.zenrera.entities.Country

/**
 * The host's settings that the screens show and the start checks.
 */
interface ViewDataSource {
    val allowedCountries: Set<Country>?
    val supportedCardSchemes: Set<CardScheme>?
    val companyName: String?
    val deleteInstructions: String?
    val programName: String?
    val termsAndConditionsUrl: String?
    val privacyPolicyUrl: String?
}
