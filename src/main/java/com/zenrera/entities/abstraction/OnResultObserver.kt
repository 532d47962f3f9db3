/*
 * A fun interface, so a lambda taking the result can implement it.
 */
package com.zenrera.entities.abstraction

import com.zenrera.entities.FidelResult

/**
 * The host's listener for the library's results.
 */
fun interface OnResultObserver {
    fun onResultAvailable(result: FidelResult)
}
