/*
 * Implementations return the work instead of running it, so the caller decides when it runs.
 */
package a

import android.content.Context

/**
 * Makes the work that runs first when the host starts the library.
 */
interface StartupComponent {
    fun create(context: Context): Runnable
}
