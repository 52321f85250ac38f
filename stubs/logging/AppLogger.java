// Stand-in for Crashlytics' logger.
package logging;

import android.util.Log;

public final class AppLogger {
    public static final AppLogger DEFAULT = new AppLogger("FirebaseCrashlytics");

    private final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    public void logWarning(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
