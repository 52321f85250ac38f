// Stand-in for the media engine's user rating base (Rating).
package com.bitmovin.media3.common;

import com.bitmovin.media3.common.util.Util;

public abstract class Rating implements Bundleable {
    /** Bundle key of the rating type. */
    public static final String f = Util.U(0);
}
