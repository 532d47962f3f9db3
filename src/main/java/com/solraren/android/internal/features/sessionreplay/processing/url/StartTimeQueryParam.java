/*
 * Supplies the replay start time as a query pair keyed "rst", written as decimal digits.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

public final class StartTimeQueryParam implements QueryParamProvider {
    public long replayStartTime;

    @Override
    public Pair<String, String> toQueryPair() {
        return new Pair<>("rst", String.valueOf(this.replayStartTime));
    }
}
