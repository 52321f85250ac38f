package app.core2;

import android.app.Application;

/** One activity lifecycle call, replayed on each registered callback. */
public interface LifecycleCallbackTask {
    /**
     * Called once for each registered callback, with that callback as the argument.
     */
    void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
