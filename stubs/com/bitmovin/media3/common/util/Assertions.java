// Stand-in for the media engine's assertion helpers (Assertions).
package com.bitmovin.media3.common.util;

import androidx.annotation.Nullable;

public final class Assertions {
    private Assertions() {
    }

    /** Argument check. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Non-null check with a message. */
    public static <T> T d(@Nullable T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** State check. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Non-null check. */
    public static <T> T g(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
