/*
 * Lets code look up text without a Context; EnterCardDetailsActivity supplies it through
 * Activity.getString.
 */
package app.contract

/**
 * Localized strings by resource id.
 */
interface StringSource {
    fun getString(resId: Int): String
}
