// Stand-in for the media engine's percentage rating (PercentageRating).
package com.bitmovin.media3.common;

public final class PercentageRating extends Rating {
    /**
     * This is never set, so it stays null.
     */
    public static Bundleable.Creator<PercentageRating> t0;
}
