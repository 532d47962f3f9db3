/*
 * Contract: evaluate returns an error, or null when nothing is wrong.
 */
package app.validation

import com.zenrera.entities.FidelError

fun interface ErrorEvaluator {
  fun evaluate(): FidelError?
}
