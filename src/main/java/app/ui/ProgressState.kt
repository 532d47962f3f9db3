/*
 * Enumerates three states: normal, in progress and successful.
 */
package app.ui

enum class ProgressState {
    NORMAL,
    IN_PROGRESS,
    SUCCESSFUL,
}
