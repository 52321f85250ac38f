/*
 * Holds one Activity; when a(...) is called with a lifecycle callback, it reports
 * onActivityResumed for that Activity to the callback.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeCallback implements ig {
    public final Activity activity;

    @Override
    public final void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }

    public ActivityResumeCallback(Activity activity) {
        this.activity = activity;
    }
}
