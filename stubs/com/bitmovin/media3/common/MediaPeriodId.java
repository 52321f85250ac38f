// Stand-in for the media engine's media period id (MediaPeriodId): a period uid plus ad and
// window position.
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import java.util.Objects;

public class MediaPeriodId {
    /** Period uid. */
    public final Object a;
    public final Object periodUid;
    /** Ad group index, or -1. */
    public final int b;
    /** Ad index in the ad group, or -1. */
    public final int c;
    /** Window sequence number. */
    public final long d;
    /** Next ad group index, or -1. */
    public final int e;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.a = periodUid;
        this.periodUid = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.d = windowSequenceNumber;
        this.e = nextAdGroupIndex;
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid) {
        this(periodUid, -1L);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) obj;
        return a.equals(other.a) && b == other.b && c == other.c && d == other.d && e == other.e;
    }

    @Override
    public int hashCode() {
        // Equal ids still hash alike, but the values differ from Media3's 31-multiplier sum.
        return Objects.hash(a, b, c, d, e);
    }
}
