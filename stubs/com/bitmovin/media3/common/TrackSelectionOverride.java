// Stand-in for the media engine's track selection override (TrackSelectionOverride).
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride implements Bundleable {
    public static final String A = Util.U(0);
    public static final String f0 = Util.U(1);

    /** Track group. */
    public final TrackGroup f;
    /** Selected track indices. */
    public final List<Integer> s;

    /**
     * Indices go unchecked here; the library throws for one outside the group.
     */
    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.f = mediaTrackGroup;
        this.s = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionOverride other = (TrackSelectionOverride) obj;
        return f.equals(other.f) && s.equals(other.s);
    }

    @Override
    public int hashCode() {
        return f.hashCode() + 31 * s.hashCode();
    }
}
