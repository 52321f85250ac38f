/*
 * Real clock: elapsedRealtime is milliseconds since boot including sleep, and getCurrentTime is
 * wall-clock epoch milliseconds.
 */
package com.bitmovin.player.core.source3;

import android.os.SystemClock;

public final class SystemClock2 implements Clock2 {
    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
