/*
 * Stand-in for the flag service's factory builder (see SplitClient). The API key, key, settings
 * and context are taken as the real one takes them; the stand-in needs none of them.
 */
package io.split.android.client;

import android.content.Context;

import io.split.android.client.api.Key;

public final class SplitFactoryBuilder {

    private SplitFactoryBuilder() {
    }

    public static SplitFactory build(String apiKey, Key key, SplitClientConfig config, Context context) {
        return new SplitFactory();
    }
}
