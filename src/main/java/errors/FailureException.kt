/*
 * Defines an exception type that carries no message or cause.
 */
package errors

class FailureException : Exception()
