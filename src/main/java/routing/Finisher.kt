/*
 * One-method hook that closes something, such as an activity.
 */
package routing

fun interface Finisher {
    fun finish()
}
