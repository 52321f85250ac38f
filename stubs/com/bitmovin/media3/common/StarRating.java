// Stand-in for the media engine's star rating (StarRating).
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.util.Util;

public final class StarRating extends Rating {
    public static final String t0 = Util.U(1);
    public static final String u0 = Util.U(2);
    public static Bundleable.Creator<StarRating> v0;

    /** Maximum stars. */
    public final int s;
    /** Stars, or -1 when unrated. */
    public final float A;

    /**
     * Unlike the library, nothing is range-checked.
     */
    public StarRating(int maxStars) {
        this.s = maxStars;
        this.A = -1f;
    }

    public StarRating(int maxStars, float starRating) {
        this.s = maxStars;
        this.A = starRating;
    }
}
