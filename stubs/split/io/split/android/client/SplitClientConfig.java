/*
 * Stand-in for the flag service's client settings (see SplitClient): the defaults are all it has.
 */
package io.split.android.client;

public final class SplitClientConfig {

    private SplitClientConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public SplitClientConfig build() {
            return new SplitClientConfig();
        }
    }
}
