/*
 * Declares a single start operation with no arguments or result.
 */
package contracts

interface Starter {
    fun start()
}
