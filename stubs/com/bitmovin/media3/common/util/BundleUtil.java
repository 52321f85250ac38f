// Stand-in for the media engine's bundle helpers (BundleUtil).
package com.bitmovin.media3.common.util;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

public final class BundleUtil {
    private BundleUtil() {
    }

    /** Binder stored under the key. */
    @Nullable
    public static IBinder a(Bundle bundle, @Nullable String key) {
        return bundle.getBinder(key);
    }
}
