/*
 * Tracks whether a sequence of timestamps arrives at a steady interval. Each SampleWindow takes
 * the gap between its first two samples as a baseline. Each later gap is compared with that
 * baseline, and the window records which of its last 15 slots held an irregular gap.
 */
package galvalin;

import com.bitmovin.media3.common.C;

import java.util.Arrays;

public final class StabilityTracker {

    public SampleWindow currentWindow = new SampleWindow();
    public SampleWindow previousWindow = new SampleWindow();
    public long lastTimestampUs = C.TIME_UNSET;

    public int stallCount = 0;
    public boolean started = false;

    /**
     * Only the current window is consulted.
     */
    public final boolean isStable() {
        return currentWindow.isStable();
    }

    public static final class SampleWindow {

        public long firstTimestamp;

        public long lastTimestamp;

        public long sampleCount;

        public long validCount;

        public int jitterCount;

        public long baselineDelta;

        public long totalDelta;

        /**
         * One flag per slot, indexed by sample count modulo 15; jitterCount holds how many flags
         * are set.
         */
        public final boolean[] jitterFlags = new boolean[15];

        public final void addSample(long timestamp) {
            long count = this.sampleCount;
            if (count == 0L) {
                firstTimestamp = timestamp;
            } else if (count == 1L) {
                // The first gap becomes both the baseline and the first valid delta. For example,
                // samples at 0 and 33,333 give a baseline of 33,333.
                totalDelta = baselineDelta = timestamp - firstTimestamp;
                validCount = 1L;
            } else {
                long delta = timestamp - lastTimestamp;
                // A sample with count 17 uses slot 2, overwriting what the delta 15 samples
                // earlier left there.
                int index = (int) (count % 15L);
                // a delta close to the baseline counts as a regular sample
                if (Math.abs(delta - baselineDelta) <= 1000000L) {
                    // With a baseline of 33,333, a gap of 1,100,000 is off by 1,066,667, which is
                    // beyond the tolerance of 1,000,000, so it sets a jitter flag; a gap of 40,000
                    // counts as regular.
                    validCount += 1L;
                    totalDelta += delta;
                    if (jitterFlags[index]) {
                        jitterFlags[index] = false;
                        jitterCount--;
                    }
                } else {
                    if (!jitterFlags[index]) {
                        jitterFlags[index] = true;
                        jitterCount++;
                    }
                }
            }
            this.sampleCount += 1L;
            lastTimestamp = timestamp;
        }

        /**
         * firstTimestamp, lastTimestamp and baselineDelta are left as they are. With sampleCount
         * back to 0, the next two samples overwrite them before they are used.
         */
        public final void reset() {
            sampleCount = 0L;
            validCount = 0L;
            totalDelta = 0L;
            jitterCount = 0;
            Arrays.fill(jitterFlags, false);
        }

        /**
         * True only after at least 16 samples and when no slot is flagged. A single irregular gap
         * therefore keeps the window unstable until a regular gap lands in the same slot 15
         * samples later.
         */
        public final boolean isStable() {
            return sampleCount > 15L && jitterCount == 0;
        }
    }
}
