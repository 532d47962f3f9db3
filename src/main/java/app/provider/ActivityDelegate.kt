/*
 * Each getter is computed on access rather than copied when the delegate is built. A screen
 * therefore sees what Fidel holds at that moment, including changes made after the delegate was
 * created.
 */
package app.provider

import app.contract.ViewDataSource
import com.zenrera.Fidel
import com.zenrera.entities.CardScheme
import com.zenrera.entities.Country

/**
 * Reads the host's current settings from Fidel on every access.
 */
class ActivityDelegate : ViewDataSource {
    override val allowedCountries: Set<Country>? get() = Fidel.allowedCountries
    override val supportedCardSchemes: Set<CardScheme>? get() = Fidel.supportedCardSchemes
    override val companyName: String? get() = Fidel.companyName
    override val deleteInstructions: String? get() = Fidel.deleteInstructions
    override val programName: String? get() = Fidel.programName
    override val termsAndConditionsUrl: String? get() = Fidel.termsAndConditionsUrl
    override val privacyPolicyUrl: String? get() = Fidel.privacyPolicyUrl
}
