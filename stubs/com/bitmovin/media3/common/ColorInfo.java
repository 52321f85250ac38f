// Stand-in for the media engine's video colour info (ColorInfo).
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

public final class ColorInfo implements Bundleable {
    public static final String v0 = Util.U(0);
    public static final String w0 = Util.U(1);
    public static final String x0 = Util.U(2);
    public static final String y0 = Util.U(3);
    public static Bundleable.Creator<ColorInfo> z0;

    /** Colour space. */
    public final int f;
    /** Colour range. */
    public final int s;
    /** Colour transfer. */
    public final int A;
    /** HDR static info. */
    @Nullable
    public final byte[] f0;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, @Nullable byte[] hdrStaticInfo) {
        this.f = colorSpace;
        this.s = colorRange;
        this.A = colorTransfer;
        this.f0 = hdrStaticInfo;
    }
}
