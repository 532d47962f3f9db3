package usecase

/**
 * Named inputs of a use case; each use case says which names it reads.
 */
data class UseCaseParams(val values: Map<String, Any?>)
