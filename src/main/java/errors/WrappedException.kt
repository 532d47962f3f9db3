/*
 * Defines an exception that keeps another exception as its cause.
 */
package errors

class WrappedException(exception: Exception) : Exception(exception)
