package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class StartTimeQueryParam implements QueryParamProvider {
    public long replayStartTime;

    @Override // QueryParamProvider
    public final Pair<String, String> toQueryPair() {
        // Emits the start time as plain decimal digits, e.g. 1234 becomes "1234".
        return TuplesKt.to("rst", String.valueOf(this.replayStartTime));
    }
}
