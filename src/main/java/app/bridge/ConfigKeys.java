package app.bridge;

import java.util.Collections;
import java.util.Iterator;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ConfigKeys {
    public static final ConfigKeys STATUS_VALUE = new ConfigKeys();
    public static final Iterator SHARED_ITERATOR = Collections.emptyIterator();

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
