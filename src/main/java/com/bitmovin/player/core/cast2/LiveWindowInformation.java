package com.bitmovin.player.core.cast2;

/**
 * Window of a live stream: adds the live edge and the start position within the window.
 */
public final class LiveWindowInformation extends WindowInformation {
    /**
     * Milliseconds within the window, the same unit as the engine position it is compared with.
     */
    public final long suggestedLiveEdgeInWindow;
    public final long startPositionInWindow;

    public LiveWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime,
            boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, long suggestedLiveEdgeInWindow,
            long startPositionInWindow) {
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration,
                elapsedRealTimeEpochOffset);
        this.suggestedLiveEdgeInWindow = suggestedLiveEdgeInWindow;
        this.startPositionInWindow = startPositionInWindow;
    }

    /** Whether the window has no known extent, so no live edge can be taken from it. */
    public boolean isInfinite() {
        // Zero or negative counts as infinite; a duration of 1 ms already makes the window finite.
        return duration <= 0;
    }

    /**
     * Start of the window for an HLS stream: the program date time of the window when the
     * playlist carries one, otherwise the local start of the session.
     */
    public long hlsWindowStartTime() {
        return areStartTimesSynthesized ? localSessionStartTime : windowStartTime;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check here keeps a base-typed window with equal base fields from matching
        // a live one.
        if (!(other instanceof LiveWindowInformation) || !super.equals(other)) {
            return false;
        }
        LiveWindowInformation info = (LiveWindowInformation) other;
        return suggestedLiveEdgeInWindow == info.suggestedLiveEdgeInWindow && startPositionInWindow == info.startPositionInWindow;
    }

    @Override
    public int hashCode() {
        // Base hash first, then each extra field, multiplying by 31 at each step, so two equal
        // windows always hash the same.
        return (super.hashCode() * 31 + Long.hashCode(suggestedLiveEdgeInWindow)) * 31 + Long.hashCode(startPositionInWindow);
    }

    @Override
    public String toString() {
        return "LiveWindowInformation(windowStartTime=" + windowStartTime + ", sessionStartTime=" + sessionStartTime
                + ", localSessionStartTime=" + localSessionStartTime + ", areStartTimesSynthesized="
                + areStartTimesSynthesized + ", duration=" + duration + ", elapsedRealTimeEpochOffset="
                + elapsedRealTimeEpochOffset + ", suggestedLiveEdgeInWindow=" + suggestedLiveEdgeInWindow + ", startPositionInWindow="
                + startPositionInWindow + ')';
    }
}
