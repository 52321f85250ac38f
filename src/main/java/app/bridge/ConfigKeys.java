package app.bridge;

import java.util.Collections;
import java.util.Iterator;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ConfigKeys {
    public static final ConfigKeys STATUS_VALUE = new ConfigKeys();
    /**
     * An empty iterator holds no state, so one instance serves every caller.
     */
    public static final Iterator SHARED_ITERATOR = Collections.emptyIterator();

    private ConfigKeys() {
    }

    /**
     * Remote config key of a native API setting, by its number.
     */
    public static String getKey(int number) {
        switch (number) {
            case 8:
                return "enableSessionTracking";
            case 9:
                return "apiKey";
            case 10:
                return "host";
            case 20:
                return "enableSdkDetails";
            default:
                // Numbers other than 8, 9, 10 and 20 throw instead of falling back to a default
                // key.
                throw new IllegalArgumentException("No config key " + number);
        }
    }

    /**
     * A new job whose children fail on their own, so that one failing task does not cancel the
     * scope's other tasks.
     */
    public static CompletableJob createJob() {
        // With no parent job, no outer job's cancellation reaches this job.
        return SupervisorKt.SupervisorJob(null);
    }
}
