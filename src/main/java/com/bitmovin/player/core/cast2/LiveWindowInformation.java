package com.bitmovin.player.core.cast2;

/**
 * Window of a live stream: adds the live edge and the start position within the window.
 */
public final class LiveWindowInformation extends WindowInformation {
    public final long liveEdgeInWindow;
    public final long startPositionInWindow;

    public LiveWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime,
            boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, long liveEdgeInWindow,
            long startPositionInWindow) {
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration,
                elapsedRealTimeEpochOffset);
        this.liveEdgeInWindow = liveEdgeInWindow;
        this.startPositionInWindow = startPositionInWindow;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LiveWindowInformation) || !super.equals(other)) {
            return false;
        }
        LiveWindowInformation info = (LiveWindowInformation) other;
        return liveEdgeInWindow == info.liveEdgeInWindow && startPositionInWindow == info.startPositionInWindow;
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 31 + Long.hashCode(liveEdgeInWindow)) * 31 + Long.hashCode(startPositionInWindow);
    }

    @Override
    public String toString() {
        return "LiveWindowInformation(windowStartTime=" + windowStartTime + ", sessionStartTime=" + sessionStartTime
                + ", localSessionStartTime=" + localSessionStartTime + ", areStartTimesSynthesized="
                + areStartTimesSynthesized + ", duration=" + duration + ", elapsedRealTimeEpochOffset="
                + elapsedRealTimeEpochOffset + ", liveEdgeInWindow=" + liveEdgeInWindow + ", startPositionInWindow="
                + startPositionInWindow + ')';
    }
}
