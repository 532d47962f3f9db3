/*
 * Lists the linkable card schemes and guesses a card number's scheme from its leading digits.
 */
package com.zenrera.entities

/**
 * The card schemes that can be linked.
 */
enum class CardScheme {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS;

    companion object {
        /**
         * The scheme that the card number's leading digits name, or null when none does.
         */
        @JvmStatic
        fun ofNumber(number: String): CardScheme? = when {
            number.startsWith("4") -> VISA
            number.take(2) in listOf("34", "37") -> AMERICAN_EXPRESS
            // Checks the first two digits against 51 to 55, then the first four against 2221 to
            // 2720. For example, "2300..." fails 23 but matches 2300 as MASTERCARD. A non-numeric
            // prefix gives null, which matches neither range.
            number.take(2).toIntOrNull() in 51..55 || number.take(4).toIntOrNull() in 2221..2720 -> MASTERCARD
            else -> null
        }
    }
}
