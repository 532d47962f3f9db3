/*
 * Provides a Router whose route call has no effect.
 */
package routing

import android.content.Context

class NoOpStarter : Router {
    override fun route(context: Context) {
    }
}
