// Stand-in for the media engine's clock (Clock): system time and elapsed time.
package com.bitmovin.media3.common.util;

import android.os.SystemClock;

public interface Clock {
    Clock a = new Clock() {
    };

    default long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
