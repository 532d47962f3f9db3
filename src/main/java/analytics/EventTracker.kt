/*
 * Properties default to empty, so an event can be tracked by name alone.
 */
package analytics

/**
 * Sends one named event with its properties to the analytics service.
 */
interface EventTracker {
    fun track(event: String, properties: List<AnalyticsEvent> = emptyList())
}
