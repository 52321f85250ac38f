/*
 * Holds one track's samples as parallel arrays, one slot per sample: offsets, sizes, timestamps
 * and flags. The two lookups start from a position in the timestamp array and scan for the nearest
 * sample whose flags have bit 1 set. Before is searched downward, after is searched upward.
 */
package media.mp4.samples;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.extractor.mp4.Track;

public final class TrackSampleTable
{
    public final Track track;
    public final long[] offsets;
    public final int[] sizes;
    public final int trackId;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;


    /**
     * Each length comparison is passed to Assertions.a; sampleCount is taken from offsets.
     */
    public TrackSampleTable(Track track, long[] offsets, int[] sizes, int trackId, long[] timestamps, int[] flags, long durationUs) {
        Assertions.a(sizes.length == timestamps.length);
        Assertions.a(offsets.length == timestamps.length);
        Assertions.a(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.trackId = trackId;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        // Az utolsó minta megjelölése.
        int lastIndex = flags.length - 1;
        // The flags array is stored by reference, so the OR changes the caller's array too; with
        // zero samples lastIndex is -1 and nothing is written.
        if (lastIndex >= 0)
            flags[lastIndex] = flags[lastIndex] | 536870912;
    }


    // Visszafelé keresi az első olyan mintát, amelynek flagjében az 1-es bit be van állítva.
    // Returns -1, ha nincs ilyen.
    public final int findSyncSampleBefore(long timeUs)
    {
        int i = Util.f(timestamps, timeUs, false);
        int sample = i;
        // A start index below zero skips the loop and yields -1.
        for (; sample >= 0; sample--)
            if ((flags[sample] & 1) != 0)
                return sample;

        return -1;
    }


    public final int findSyncSampleAfter(long timeUs)
    {
        int i = Util.b(timestamps, timeUs, true);
        int sample = i;
        // A start at or past the array length returns -1 at once.
        for (; sample < timestamps.length; sample++)
            if ((flags[sample] & 1) != 0)
                return sample;

        return -1;
    }
}
