package com.bitmovin.player.core.time;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.cast2.WindowInformation;

/**
 * Conversions between a window's playback time and unix time; playback time 0 is the window's
 * time offset.
 */
public final class WindowInformationKt {
    private WindowInformationKt() {
    }

    /** A playback time in microseconds as unix time in microseconds. */
    public static long toUnixTime(WindowInformation windowInformation, long playbackTimeMicros) {
        // timeOffset is already in microseconds, so it is added as is: playback 2_000_000 with
        // offset 1_000_000_000 gives 1_002_000_000.
        return playbackTimeMicros + windowInformation.timeOffset;
    }

    /** A unix time in seconds as playback time in seconds. */
    public static double toPlaybackTime(WindowInformation windowInformation, double unixTimeSeconds, SourceOptions options) {
        // The microsecond offset is turned into seconds first: unix 10 s with offset 5_000_000
        // gives 5 s.
        return unixTimeSeconds - windowInformation.timeOffset / 1_000_000.0;
    }
}
