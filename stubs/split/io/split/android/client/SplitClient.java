/*
 * Stand-in for the flag service's client (the Split Android SDK), whose servers can't be had here.
 * It holds only what the library calls. The client is ready as soon as it is built and answers
 * each flag's treatment from the properties file that the system property "split.treatments"
 * names, read anew at each call; a flag that the file doesn't list, or a missing file, gives
 * "control".
 */
package io.split.android.client;

import io.split.android.client.events.SplitEvent;
import io.split.android.client.events.SplitEventTask;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class SplitClient {

    SplitClient() {
    }

    public String getTreatment(String featureFlagName) {
        Properties treatments = new Properties();
        String file = System.getProperty("split.treatments");
        if (file != null) {
            try (InputStream in = new FileInputStream(file)) {
                treatments.load(in);
            } catch (IOException e) {
                return "control";
            }
        }
        return treatments.getProperty(featureFlagName, "control");
    }

    /**
     * This is always true here, unlike the Split SDK, whose client is ready only after it has
     * loaded its flag data.
     */
    public boolean isReady() {
        return true;
    }

    /**
     * The client is ready from the start and never times out: a task for SDK_READY runs at once,
     * as for any event that has already happened, and a task for SDK_READY_TIMED_OUT never runs.
     */
    public void on(SplitEvent event, SplitEventTask task) {
        if (event == SplitEvent.SDK_READY) {
            task.onPostExecution(this);
        }
    }
}
