package util;

import android.os.Build;

public final class SdkVersion {
    public static boolean isAtLeastO() {
        // 26 is Android O, so this is true on O and every later release.
        return Build.VERSION.SDK_INT >= 26;
    }
}
