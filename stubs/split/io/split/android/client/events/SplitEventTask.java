/*
 * Stand-in for the flag service's event task (see SplitClient).
 */
package io.split.android.client.events;

import io.split.android.client.SplitClient;

public abstract class SplitEventTask {

    /**
     * The Split SDK's task also has onPostExecutionView, which runs on the main thread; this stub
     * has only this hook.
     */
    public void onPostExecution(SplitClient client) {
    }
}
