/*
 * Declares resolving a code to a Country, or to null.
 */
package contracts

import com.zenrera.entities.Country

interface CountryResolver {
    fun lookupCountry(code: String): Country?
}
