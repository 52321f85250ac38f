package app.core;

import android.app.Application;

/** One activity lifecycle call, replayed on each registered callback. */
public interface ig {
    /**
     * Receives one callback at a time; the same call is replayed on every registered one.
     */
    void a(Application.ActivityLifecycleCallbacks callbacks);
}
