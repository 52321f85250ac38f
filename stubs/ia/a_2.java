// Stand-in for the transport runtime's logging helper under its shrunk name: debug and error lines to Android's log.
package ia;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "TransportRuntime.";

    private a_2() {
    }

    public static void a(String tag, String format, Object arg) {
        // This stub logs every call, while the transport runtime's helper first checks
        // Log.isLoggable for debug.
        Log.d(TAG + tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(TAG + tag, message, error);
    }

    public static void e(String format, Object arg) {
        Log.d(TAG + "CctTransportBackend", String.format(format, arg));
    }
}
