/*
 * Declares lookups between countries, display names, list indexes and codes. The nullable lookups
 * may return null.
 */
package contracts

import com.zenrera.entities.Country

interface CountryCatalog {
    fun nameOfIndex(index: Int): String?
    fun nameOfCountry(country: Country): String
    fun nameOfCode(code: String): String?
    fun getCountries(): Array<Country>
    fun indexOfCountry(country: Country): Int
    fun indexOfCode(code: String): Int?
    fun getCountryNames(): Array<String>
}
