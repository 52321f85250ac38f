// Stand-in for a Pendo SDK activity helper under its shrunk name: the activity its posted task was last handed.
package sdk.pendo.io.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class w_2 {
    public static volatile WeakReference<Activity> lastActivity = new WeakReference<>(null);

    private w_2() {
    }

    public static void c(Activity activity) {
        lastActivity = new WeakReference<>(activity);
    }
}
