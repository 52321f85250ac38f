package com.bitmovin.player.core.source3;

import com.bitmovin.player.core.cast2.WindowInformation;

/**
 * Time source, kept swappable so timing can be controlled.
 */
public interface Clock2 {
    long elapsedRealtime();

    long getCurrentTime();

    /**
     * The time the window information describes, on the clock of its epoch offset: its local
     * session start plus its duration.
     */
    default long calculateTimestampFromWindowInfo(WindowInformation windowInformation) {
        return windowInformation.localSessionStartTime + windowInformation.duration;
    }
}
