// Stands in for the IMA SDK's internal log helper under its shrunk name.
package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

public final class zzej {
    private zzej() {
    }

    public static void a(String message) {
        Log.e("IMASDK", message);
    }
}
