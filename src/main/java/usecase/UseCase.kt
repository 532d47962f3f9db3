/*
 * Generic contract whose result of type T goes to the optional callback.
 */
package usecase

/**
 * Runs with the given params and reports its outcome to the callback, if there is one.
 */
interface UseCase<T> {
    fun execute(params: UseCaseParams, callback: UseCaseCallback<T>?)
}
