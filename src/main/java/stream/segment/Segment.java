/*
 * Immutable description of one segment: its start time, duration, gap flag, uri and an optional
 * ImageTile, with equals, hashCode and toString built from all five fields.
 */
package stream.segment;

import app.core.ql2;

public final class Segment {
    public final double duration;
    public final boolean isGap;
    public final double startTime;
    public final ImageTile tile;
    public final String uri;

    public Segment(double startTime, double duration, boolean isGap, String uri, ImageTile tile) {
        this.startTime = startTime;
        this.duration = duration;
        this.isGap = isGap;
        this.uri = uri;
        this.tile = tile;
    }

    public int hashCode() {
        // Folds startTime, duration and isGap together with multiplier 31; the uri is then mixed
        // in through RequestUtils.combineHash before the tile hash is added.
        int m = ((((((Double.hashCode(this.startTime) * 31) + Double.hashCode(this.duration)) * 31) + Boolean.hashCode(this.isGap)) * 31));
        int hashCode = i.RequestUtils.combineHash(this.uri, m, 31);
        ImageTile imageTile = this.tile;
        // A null tile contributes 0 to the hash, while equals still separates null tiles from
        // non-null ones.
        return hashCode + (imageTile != null ? imageTile.hashCode() : 0);
    }

    public String toString() {
        return "Segment(startTime=" + this.startTime + ", duration=" + this.duration + ", isGap=" + this.isGap + ", uri=" + this.uri + ", tile=" + this.tile + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) other;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // consistent with Double.hashCode.
        if (Double.compare(this.startTime, segment.startTime) == 0 && Double.compare(this.duration, segment.duration) == 0 && this.isGap == segment.isGap && ql2.a(this.uri, segment.uri)) {
            return ql2.a(this.tile, segment.tile);
        }
        return false;
    }
}
