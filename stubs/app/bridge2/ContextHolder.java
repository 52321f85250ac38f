// Stand-in for Notifee core's holder of the application context, set when the library starts.
package app.bridge2;

import android.content.Context;

public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
