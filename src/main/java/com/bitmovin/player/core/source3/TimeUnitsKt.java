/*
 * Converts between seconds, milliseconds and microseconds, reusing MediaUtils' truncating
 * seconds-to-milliseconds step.
 */
package com.bitmovin.player.core.source3;

public final class TimeUnitsKt {
    public static final long secondsToMicros(double seconds) {
        // Goes through milliseconds first, so sub-millisecond digits are lost: 2.5004 s gives 2500
        // ms, then 2500000 µs.
        return MediaUtils.toMillis(seconds) * 1000;
    }

    public static final double millisToSeconds(long millis) {
        // For example, 1500 ms gives 1.5 s.
        return millis / 1000.0;
    }

    /**
     * Same truncation as MediaUtils.toMillis: 1.0015 s gives 1001 ms.
     */
    public static final long secondsToMillis(double seconds) {
        return MediaUtils.toMillis(seconds);
    }
}
