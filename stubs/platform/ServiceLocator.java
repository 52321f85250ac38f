// Stands in for the ads SDK's registry of process-wide services: here its error reporter.
package platform;

import android.util.Log;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(Throwable error, String where) {
            Log.w("Ads", where, error);
        }
    }
}
