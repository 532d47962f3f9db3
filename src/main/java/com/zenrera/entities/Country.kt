/*
 * code is the three-letter country code that CardLinkController sends. The constant's name is what
 * the host's settings use.
 */
package com.zenrera.entities

/**
 * The countries a card can be linked in, each with the code that the API uses.
 */
enum class Country(val code: String) {
    CANADA("CAN"),
    IRELAND("IRL"),
    JAPAN("JPN"),
    NORWAY("NOR"),
    SWEDEN("SWE"),
    UNITED_ARAB_EMIRATES("ARE"),
    UNITED_KINGDOM("GBR"),
    UNITED_STATES("USA"),
}
