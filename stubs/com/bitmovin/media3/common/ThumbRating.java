// Stand-in for the media engine's thumb rating (ThumbRating).
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.util.Util;

public final class ThumbRating extends Rating {
    public static final String t0 = Util.U(1);
    public static final String u0 = Util.U(2);
    public static Bundleable.Creator<ThumbRating> v0;

    /** Rated. */
    public final boolean s;
    /** Thumbs up. */
    public final boolean A;

    public ThumbRating() {
        this.s = false;
        this.A = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.s = true;
        this.A = isThumbsUp;
    }
}
