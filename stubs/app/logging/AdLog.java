// Stands in for the mobile ads SDK's client log.
package app.logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
