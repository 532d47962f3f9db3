package com.zenrera.entities

/**
 * timeStamp is in milliseconds since the epoch.
 */
data class FidelError(
    val type: FidelErrorType,
    val message: String,
    val timeStamp: Long,
)
