/*
 * Navigation contract that takes a Context, plus an alias used for error routing.
 */
package routing

import android.content.Context

/**
 * Decides what to open from the given context, and opens it.
 */
interface Router {
    fun route(context: Context)
}

/**
 * The factories' name for the router that handles start-up errors.
 */
typealias ErrorHandler = Router
