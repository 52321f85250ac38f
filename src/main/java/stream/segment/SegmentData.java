/*
 * Mutable holder for a segment's duration, gap flag and optional ImageTile, with equals, hashCode
 * and toString built from those three fields.
 */
package stream.segment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.ql2;

public final class SegmentData {
    public double duration = 0.0d;
    public boolean isGap = false;
    public ImageTile tile = null;

    /**
     * Delegates to the five-argument constructor, which ignores its arguments, so a new instance
     * always starts at duration 0.0, isGap false and tile null.
     */
    public SegmentData() {
        this(0.0d, false, null, 7, null);
    }

    // fields keep their default values
    public SegmentData(double d, boolean z, ImageTile imageTile, int i, DefaultConstructorMarker defaultConstructorMarker) {
    }

    public String toString() {
        return "SegmentData(duration=" + this.duration + ", isGap=" + this.isGap + ", tile=" + this.tile + ')';
    }

    public int hashCode() {
        // Because the fields are mutable, changing one after the instance is placed in a
        // hash-based collection changes its hash.
        int m = ((Double.hashCode(this.duration) * 31) + Boolean.hashCode(this.isGap)) * 31;
        ImageTile imageTile = this.tile;
        return m + (imageTile != null ? imageTile.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentData)) {
            return false;
        }
        SegmentData segmentData = (SegmentData) other;
        return Double.compare(this.duration, segmentData.duration) == 0 && this.isGap == segmentData.isGap && ql2.a(this.tile, segmentData.tile);
    }
}
