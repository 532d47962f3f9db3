/*
 * Implementers supply their JSON text as a string.
 */
package com.zenrera.analytics.utils

internal interface JsonSerializable {
    val json: String
}
