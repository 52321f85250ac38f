// Stand-in for the media engine's base track selection (BaseTrackSelection): the tracks of a
// group, highest bitrate first.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;

import java.util.Arrays;

public abstract class BaseTrackSelection implements ExoTrackSelection {
    /** Group. */
    public final TrackGroup a;
    /** Number of selected tracks. */
    public final int b;
    /** Indices in the group, by decreasing bitrate. */
    public final int[] c;
    /** Formats, by decreasing bitrate. */
    public final Format[] d;

    /**
     * An empty tracks array is accepted here; the public class rejects it with an
     * IllegalStateException.
     */
    public BaseTrackSelection(TrackGroup group, int[] tracks) {
        this.a = group;
        this.b = tracks.length;
        Integer[] order = new Integer[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            order[i] = tracks[i];
        }
        Arrays.sort(order, (left, right) -> group.f0[right].w0 - group.f0[left].w0);
        this.c = new int[b];
        this.d = new Format[b];
        for (int i = 0; i < b; i++) {
            c[i] = order[i];
            d[i] = group.f0[order[i]];
        }
    }

    @Override
    public final TrackGroup j() {
        return a;
    }

    @Override
    public final int length() {
        return b;
    }

    @Override
    public final Format getFormat(int index) {
        return d[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return c[index];
    }

    @Override
    public final Format getSelectedFormat() {
        return d[getSelectedIndex()];
    }
}
