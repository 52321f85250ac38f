package app.service.client;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Argument and state checks that throw with the given message.
 */
public class Checks {
    /**
     * The constructor is protected, so only subclasses can be instantiated.
     */
    protected Checks() {
    }

    /**
     * Returns the argument so the check can wrap an assignment.
     */
    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(@Nullable T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into "null", and the message's toString runs
            // only on failure.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(@Nullable String string, Object message) {
        // Null and "" both fail; whitespace such as " " passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return string;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkMainThread(String message) {
        // Compares by identity; a thread without a Looper has a null myLooper() and so fails too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
