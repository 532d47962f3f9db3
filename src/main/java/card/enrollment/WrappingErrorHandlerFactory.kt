/*
 * Creates each error handler as an error-aware router around a fresh evaluator from the injected
 * factory.
 */
package card.enrollment

import android.content.Context
import routing.ErrorAwareRouter
import routing.ErrorHandler

class WrappingErrorHandlerFactory(
    private val errorEvaluatorFactory: ErrorEvaluatorFactory
) : ErrorHandlerFactory {
    override fun createHandler(context: Context): ErrorHandler {
        return ErrorAwareRouter(errorEvaluatorFactory.createEvaluator(context))
    }
}
