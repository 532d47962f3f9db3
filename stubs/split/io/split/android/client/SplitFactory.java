/*
 * Stand-in for the flag service's factory (see SplitClient).
 */
package io.split.android.client;

public final class SplitFactory {

    private final SplitClient client = new SplitClient();

    SplitFactory() {
    }

    public SplitClient client() {
        return client;
    }
}
