// Stand-in for the media engine's seek parameters (SeekParameters): tolerances before and after
// the requested position.
package com.bitmovin.media3.exoplayer;

public final class SeekParameters {
    public static final SeekParameters EXACT = new SeekParameters(0, 0);
    public static final SeekParameters CLOSEST_SYNC = new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final SeekParameters PREVIOUS_SYNC = new SeekParameters(Long.MAX_VALUE, 0);
    public static final SeekParameters NEXT_SYNC = new SeekParameters(0, Long.MAX_VALUE);
    public static final SeekParameters g = EXACT;

    /** Tolerance before the position in microseconds. */
    public final long a;
    /** Tolerance after the position in microseconds. */
    public final long b;

    /**
     * Takes negative tolerances, which the engine rejects.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.a = toleranceBeforeUs;
        this.b = toleranceAfterUs;
    }
}
