/*
 * Serves the country picker and code lookups from the allowed set in Fidel and one localized names
 * array. Every call reads Fidel.allowedCountries again, so a change takes effect on the next call,
 * and a null set gives no countries.
 */
package screens

import android.content.Context
import com.zenrera.Fidel
import com.zenrera.R
import com.zenrera.entities.Country
import contracts.CountryCatalog
import contracts.CountryResolver

/**
 * The countries that the host allows, in the enum's order, with their localized names. A code
 * lookup knows every country.
 */
class CardLinkState(context: Context) : CountryCatalog, CountryResolver {
    private val allNames = context.resources.getStringArray(R.array.fdl_country_names)

    override fun getCountries(): Array<Country> = Fidel.allowedCountries.orEmpty().sorted().toTypedArray()
    override fun getCountryNames(): Array<String> = getCountries().map(::nameOfCountry).toTypedArray()
    /**
     * The names array must hold one entry per Country in enum order, because the ordinal is the
     * index into it.
     */
    override fun nameOfCountry(country: Country): String = allNames[country.ordinal]
    override fun nameOfIndex(index: Int): String? = getCountries().getOrNull(index)?.let(::nameOfCountry)
    override fun nameOfCode(code: String): String? = lookupCountry(code)?.let(::nameOfCountry)
    override fun indexOfCountry(country: Country): Int = getCountries().indexOf(country)
    /**
     * Unlike nameOfCode, which finds any country, this searches only the allowed list and returns
     * null rather than -1 when the code is absent.
     */
    override fun indexOfCode(code: String): Int? = getCountries().indexOfFirst { it.code == code }.takeIf { it >= 0 }
    override fun lookupCountry(code: String): Country? = Country.values().firstOrNull { it.code == code }
}
