/*
 * Single-method callback that receives one outcome of type T.
 */
package usecase

fun interface UseCaseCallback<T> {
    fun onResult(outcome: T)
}
