package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

/**
 * Each implementation supplies exactly one key and value, as a Pair.
 */
public interface QueryParamProvider {
    // Interface for providing query parameters for URL construction
    Pair<String, String> toQueryPair();
}
