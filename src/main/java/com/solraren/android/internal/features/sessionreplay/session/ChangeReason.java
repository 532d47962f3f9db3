/*
 * Maps the int form back to a name by indexing NAMES one below the value, because 0 is reserved
 * for none. For example, 1 gives SESSION_START and 2 gives SCREEN_CHANGE.
 */
package com.solraren.android.internal.features.sessionreplay.session;

/**
 * Why the session state changed, kept as an int: 0 for none, then 1 and up for the constants in
 * the order below.
 */
public final class ChangeReason {

    private static final String[] NAMES = {"SESSION_START", "SCREEN_CHANGE"};

    private ChangeReason() {
    }

    /**
     * The constant's name, or "null" for 0. Any other value throws IllegalArgumentException.
     */
    public static String stringValueOf(int changeReason) {
        if (changeReason == 0) {
            return "null";
        }
        // The valid range is 0 to NAMES.length, so adding a name extends it.
        if (changeReason < 0 || changeReason > NAMES.length) {
            throw new IllegalArgumentException("No change reason " + changeReason);
        }
        return NAMES[changeReason - 1];
    }
}
