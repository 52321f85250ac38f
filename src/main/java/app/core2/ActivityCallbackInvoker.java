/*
 * Holds the activity and saved-state bundle captured when the task is made, so that dispatch can
 * later replay onActivityCreated with those same two values on whichever callbacks object it is
 * given.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * A task for dispatching {@link Application.ActivityLifecycleCallbacks#onActivityCreated(Activity, Bundle)}.
 */
public final class ActivityCallbackInvoker implements LifecycleCallbackTask {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCallbackInvoker(Activity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        // The stored bundle is passed as is, so a null saved state reaches the callback as null.
        callbacks.onActivityCreated(this.activity, this.savedState);
    }
}
