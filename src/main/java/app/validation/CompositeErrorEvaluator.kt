/*
 * Runs the evaluators in list order and returns the first non-null error, or null when all pass or
 * the list is empty.
 */
package app.validation

import com.zenrera.entities.FidelError

internal data class CompositeErrorEvaluator(
  private val errorEvaluators: List<ErrorEvaluator>,
) : ErrorEvaluator {

  override fun evaluate(): FidelError? {
    errorEvaluators.forEach { errorEvaluator ->
      errorEvaluator.evaluate()?.let { fidelError ->
        return fidelError
      }
    }
    return null
  }
}
