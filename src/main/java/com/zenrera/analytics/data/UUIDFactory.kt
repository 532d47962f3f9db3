/*
 * The default factory returns a new random UUID string on every call.
 */
package com.zenrera.analytics.data

import java.util.UUID

internal fun interface UUIDFactory {
    fun makeUUID(): String
}

internal fun getUUIDFactory(): UUIDFactory = UUIDFactory { UUID.randomUUID().toString() }
