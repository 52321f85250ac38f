/*
 * Immutable value holding a Resolution, a layout pair of two integers and a duration, with
 * toString, hashCode and equals built from those fields.
 */
package stream.segment;

import com.bitmovin.player.core.source3.Resolution;

import app.core.ql2;

import ul.i_2;

public final class ImageTile {
    public final i_2<Integer, Integer> layout;
    public final double duration;
    public final Resolution resolution;

    public ImageTile(Resolution resolution, i_2<Integer, Integer> layout, double duration) {
        this.resolution = resolution;
        this.layout = layout;
        this.duration = duration;
    }

    public String toString() {
        return "ImageTile(resolution=" + this.resolution + ", layout=" + this.layout + ", duration=" + this.duration + ')';
    }

    public int hashCode() {
        // Combines the three hashes with multiplier 31 in resolution, layout, duration order;
        // equal tiles give equal hashes because equals checks the same fields.
        return (((this.resolution.hashCode() * 31) + this.layout.hashCode()) * 31) + Double.hashCode(this.duration);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTile)) {
            return false;
        }
        ImageTile imageTile = (ImageTile) other;
        if (!ql2.a(this.resolution, imageTile.resolution) || !ql2.a(this.layout, imageTile.layout)) {
            return false;
        }
        // Double.compare treats two NaN durations as equal and 0.0 and -0.0 as different, which
        // matches Double.hashCode.
        return Double.compare(this.duration, imageTile.duration) == 0;
    }
}
