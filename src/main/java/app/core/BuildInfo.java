package app.core;

import android.os.Build;

/** The platform's SDK level, read once. */
public final class BuildInfo {
    /**
     * Copied once at class load; the value cannot change while the process runs.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
