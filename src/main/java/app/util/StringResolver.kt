/*
 * As a fun interface it can be given as a lambda from String to String.
 */
package app.util

/**
 * Fills the settings into a text before it is shown.
 */
fun interface StringResolver {
    fun resolve(content: String): String
}
