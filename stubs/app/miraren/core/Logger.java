// Stand-in for Notifee core's logger.
package app.miraren.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message, Exception exception) {
        Log.e("NOTIFEE", "(" + tag + "): " + message, exception);
    }

    public static void v(String tag, String message) {
        Log.v("NOTIFEE", "(" + tag + "): " + message);
    }
}
