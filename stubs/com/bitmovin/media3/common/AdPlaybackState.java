// Stand-in for the media engine's ad playback state (AdPlaybackState): the ad groups it is given.
package com.bitmovin.media3.common;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

public final class AdPlaybackState implements Bundleable {
    public static final AdPlaybackState v0 = new AdPlaybackState(null, new AdGroup[0], 0L, -9223372036854775807L, 0);
    public static final String x0 = Util.U(1);
    public static final String y0 = Util.U(2);
    public static final String z0 = Util.U(3);
    public static final String A0 = Util.U(4);
    public static Bundleable.Creator<AdPlaybackState> B0;

    /** Ads id. */
    @Nullable
    public final Object f;
    /** Number of ad groups. */
    public final int s;
    /** Ad resume position in microseconds. */
    public final long A;
    /** Content duration in microseconds. */
    public final long f0;
    /** Number of removed ad groups. */
    public final int t0;
    /** Ad groups. */
    public final AdGroup[] u0;

    public AdPlaybackState(@Nullable Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.f = adsId;
        this.u0 = adGroups;
        this.A = adResumePositionUs;
        this.f0 = contentDurationUs;
        this.s = adGroups.length + removedAdGroupCount;
        this.t0 = removedAdGroupCount;
    }

    public static final class AdGroup implements Bundleable {
        public static final String x0 = Util.U(0);
        public static final String y0 = Util.U(1);
        public static final String z0 = Util.U(2);
        public static final String A0 = Util.U(3);
        public static final String B0 = Util.U(4);
        public static final String C0 = Util.U(5);
        public static final String D0 = Util.U(6);
        public static final String E0 = Util.U(7);
        public static Bundleable.Creator<AdGroup> F0;

        /** Time in microseconds. */
        public final long f;
        /** Ad count. */
        public final int s;
        /** Original ad count. */
        public final int A;
        /** Uris. */
        public final Uri[] f0;
        /** States. */
        public final int[] t0;
        /** Durations in microseconds. */
        public final long[] u0;
        /** Content resume offset in microseconds. */
        public final long v0;
        /** Server-side inserted. */
        public final boolean w0;

        public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.f = timeUs;
            this.s = count;
            this.A = originalCount;
            // Nothing checks that states and uris have the same length; media3 requires it.
            this.t0 = states;
            this.f0 = uris;
            this.u0 = durationsUs;
            this.v0 = contentResumeOffsetUs;
            this.w0 = isServerSideInserted;
        }
    }
}
