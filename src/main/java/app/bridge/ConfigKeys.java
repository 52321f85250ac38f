package app.bridge;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ConfigKeys {
    private ConfigKeys() {
    }

    /**
     * A new job whose children fail on their own, so that one failing task does not cancel the
     * scope's other tasks.
     */
    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
