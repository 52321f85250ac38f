package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.core.source3.TimeUnitsKt;

/**
 * Time arithmetic on the engine's windows.
 */
public final class WindowTimeKt {

    private WindowTimeKt() {
    }

    /** Start of the window within its session, in milliseconds. */
    public static long getWindowOffset(WindowInformation windowInformation) {
        // Example: window start 12,000 and session start 10,000 give an offset of 2,000 ms.
        return windowInformation.windowStartTime - windowInformation.sessionStartTime;
    }

    /** A media time within the window as a time within the session, in seconds. */
    public static Double elapsedTimeWithOffset(WindowInformation windowInformation, double mediaTime, SourceOptions options) {
        // options is not read. A 2,000 ms offset added to 3.5 s gives 5.5.
        return mediaTime + TimeUnitsKt.millisToSeconds(getWindowOffset(windowInformation));
    }
}
