package com.bitmovin.player.core.cast2;

import java.util.Objects;

/**
 * Timing of the engine's current window, in milliseconds: a live window or a VOD window.
 */
public abstract sealed class WindowInformation permits LiveWindowInformation, VodWindowInformation {
    public final long windowStartTime;
    public final long sessionStartTime;
    public final long localSessionStartTime;
    public final boolean areStartTimesSynthesized;
    public final long duration;
    /**
     * Boxed, so unlike the other fields it may be null.
     */
    public final Long elapsedRealTimeEpochOffset;
    /** Unix time of playback time 0, in microseconds: the session start. */
    public final long timeOffset;

    public WindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime,
            boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        this.windowStartTime = windowStartTime;
        this.sessionStartTime = sessionStartTime;
        this.localSessionStartTime = localSessionStartTime;
        this.areStartTimesSynthesized = areStartTimesSynthesized;
        this.duration = duration;
        this.elapsedRealTimeEpochOffset = elapsedRealTimeEpochOffset;
        // sessionStartTime is in milliseconds, so multiplying by 1000 gives microseconds: 2,500 ms
        // becomes 2,500,000. Derived once here, so equals and hashCode leave it out.
        this.timeOffset = sessionStartTime * 1000;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInformation)) {
            return false;
        }
        WindowInformation info = (WindowInformation) other;
        return windowStartTime == info.windowStartTime && sessionStartTime == info.sessionStartTime
                && localSessionStartTime == info.localSessionStartTime
                && areStartTimesSynthesized == info.areStartTimesSynthesized && duration == info.duration
                && Objects.equals(elapsedRealTimeEpochOffset, info.elapsedRealTimeEpochOffset);
    }

    @Override
    public int hashCode() {
        // Objects.hash and Objects.equals both accept a null elapsedRealTimeEpochOffset.
        return Objects.hash(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized,
                duration, elapsedRealTimeEpochOffset);
    }
}
