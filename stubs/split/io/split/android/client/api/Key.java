/*
 * Stand-in for the flag service's traffic key (see SplitClient): the stand-in answers every key
 * alike, so it keeps none.
 */
package io.split.android.client.api;

public final class Key {

    public Key(String matchingKey) {
    }
}
