/*
 * Contract for producing an error handler bound to a given Android context.
 */
package card.enrollment

import android.content.Context
import routing.ErrorHandler

interface ErrorHandlerFactory {
    fun createHandler(context: Context): ErrorHandler
}
