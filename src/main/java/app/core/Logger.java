package app.core;

import android.util.Log;

/** Writes the ads SDK's task log lines. */
public final class Logger {
    private static final String TAG = "Ads";

    public void info(String line) {
        Log.i(TAG, line);
    }

    public void event(String name, String status) {
        // Status comes first and is joined to the name with no separator.
        Log.i(TAG, status + name);
    }
}
