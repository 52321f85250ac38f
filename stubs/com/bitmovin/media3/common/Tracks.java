// Stand-in for the media engine's current tracks (Tracks): groups with their support and
// selection flags.
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.util.Util;

import java.util.Collections;
import java.util.List;

import ef.t_2;

public final class Tracks implements Bundleable {
    public static final Tracks s = new Tracks(t_2.p(Collections.emptyList()));
    public static final String A = Util.U(0);

    /** Groups. */
    public final t_2<Group> f;

    public Tracks(List<Group> groups) {
        this.f = t_2.p(groups);
    }

    public List<Group> getGroups() {
        return f;
    }

    public static final class Group implements Bundleable {
        public static final String u0 = Util.U(0);
        public static final String v0 = Util.U(1);
        public static final String w0 = Util.U(3);
        public static final String x0 = Util.U(4);
        public static Bundleable.Creator<Group> y0;

        /** Number of tracks. */
        public final int f;
        /** Track group. */
        public final TrackGroup s;
        /** Adaptive supported. */
        public final boolean A;
        /** Support of each track. */
        public final int[] f0;
        /** Selection of each track. */
        public final boolean[] t0;

        /**
         * Array lengths go unchecked against the group size here; the library throws on a
         * mismatch.
         */
        public Group(TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.f = mediaTrackGroup.f;
            this.s = mediaTrackGroup;
            this.A = adaptiveSupported && f > 1;
            this.f0 = trackSupport.clone();
            this.t0 = trackSelected.clone();
        }

        public TrackGroup getMediaTrackGroup() {
            return s;
        }

        /** True when a track of the group is selected. */
        public boolean b() {
            for (boolean selected : t0) {
                if (selected) {
                    return true;
                }
            }
            return false;
        }
    }
}
