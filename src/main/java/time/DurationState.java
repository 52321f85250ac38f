package time;

/**
 * The last known duration of a source, in seconds (-1 when unknown), and whether it was live.
 */
public final class DurationState {
    /**
     * Seconds. Check for -1 before using it as a length.
     */
    public final double duration;
    public final boolean isLive;

    public DurationState(double duration, boolean isLive) {
        this.duration = duration;
        this.isLive = isLive;
    }
}
