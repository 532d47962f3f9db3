/*
 * Integer.hashCode returns the int itself, so an enum kept as an int hashes to its own value
 * without boxing.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.webview;

/**
 * Hash codes of enums that are kept as ints: 1 stands for the first constant, 2 for the second,
 * and so on; 0 stands for none.
 */
public final class EnumHashes {

    private EnumHashes() {
    }

    /**
     * Equal constants share a hash and different ones don't.
     */
    public static int hashCodeOf(int enumValue) {
        return Integer.hashCode(enumValue);
    }
}
