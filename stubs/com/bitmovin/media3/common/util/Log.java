// Stand-in for the media engine's logger (Log): hands on to android.util.Log.
package com.bitmovin.media3.common.util;

import androidx.annotation.Nullable;

public final class Log {
    private Log() {
    }

    /** Debug. */
    public static void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** Error. */
    public static void c(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /** Error with a cause. */
    public static void d(String tag, String message, @Nullable Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    /** Warning. */
    public static void h(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
