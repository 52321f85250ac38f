// Stand-in for the media engine's heart rating (HeartRating).
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.util.Util;

public final class HeartRating extends Rating {
    public static final String t0 = Util.U(1);
    public static final String u0 = Util.U(2);
    /**
     * This is never set, so it is null here, unlike Media3's creator.
     */
    public static Bundleable.Creator<HeartRating> v0;

    /** Rated. */
    public final boolean s;
    /** Is heart. */
    public final boolean A;

    public HeartRating() {
        this.s = false;
        this.A = false;
    }

    public HeartRating(boolean isHeart) {
        this.s = true;
        this.A = isHeart;
    }
}
