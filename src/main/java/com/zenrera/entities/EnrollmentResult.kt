package com.zenrera.entities

import org.json.JSONObject

/**
 * A linked card, as the API returned it. created is in milliseconds since the epoch.
 */
data class EnrollmentResult(
    val cardId: String,
    val accountId: String,
    val programId: String,
    val created: Long,
    val scheme: CardScheme,
    val isLive: Boolean,
    val expirationYear: Int,
    val expirationMonth: Int,
    val country: Country,
    val firstNumbers: String?,
    val lastNumbers: String?,
    val metaData: JSONObject?,
) : FidelResult()
