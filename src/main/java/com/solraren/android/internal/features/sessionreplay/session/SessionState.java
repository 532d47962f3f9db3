/*
 * Holds an immutable snapshot of a session id, screen number and integer change reason. Equality
 * and hashing cover all three fields, so equal snapshots always hash alike and can serve as map
 * keys.
 */
package com.solraren.android.internal.features.sessionreplay.session;

import com.solraren.android.analytics.internal.uigestureinterceptor.webview.EnumHashes;

public final class SessionState {

    public final long sessionId;

    public final long screenNumber;

    public final int changeReason;


    public SessionState(long sessionId, long screenNumber, int changeReason) {
        this.sessionId = sessionId;
        this.screenNumber = screenNumber;
        this.changeReason = changeReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionState)) {
            return false;
        }
        SessionState other = (SessionState) o;
        if (sessionId != other.sessionId) {
            return false;
        }
        if (screenNumber != other.screenNumber) {
            return false;
        }
        return changeReason == other.changeReason;
    }

    @Override
    public int hashCode() {
        // Hash is (h(sessionId)*31 + h(screenNumber))*31 + reasonHash with int wraparound, e.g.
        // ids 1 and 2 with reason 0 give (31+2)*31 = 1023.
        int sessionHash = Long.hashCode(sessionId) * 31;
        int screenHash = (Long.hashCode(screenNumber) + sessionHash) * 31;
        // 0 stands for a missing change reason
        return screenHash + (changeReason == 0 ? 0 : EnumHashes.hashCodeOf(changeReason));
    }

    @Override
    public String toString() {
        // The change reason is printed through ChangeReason.stringValueOf instead of as the raw
        // int.
        return "SessionState(sessionId=" + sessionId + ", screenNumber=" + screenNumber
                + ", changeReason=" + ChangeReason.stringValueOf(changeReason) + ")";
    }

}
