/*
 * Contract for producing an error evaluator bound to a given Android context.
 */
package card.enrollment

import android.content.Context
import app.validation.ErrorEvaluator

interface ErrorEvaluatorFactory {
    fun createEvaluator(context: Context): ErrorEvaluator
}
