/*
 * Stand-in for the flag service's client events (see SplitClient).
 */
package io.split.android.client.events;

/**
 * The Split SDK has more events, such as SDK_READY_FROM_CACHE and SDK_UPDATE; this stub has only
 * these two.
 */
public enum SplitEvent {
    SDK_READY,
    SDK_READY_TIMED_OUT
}
