// Stand-in for the media engine's video size (VideoSize).
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

public final class VideoSize implements Bundleable {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0, 0, 1f);

    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize other = (VideoSize) obj;
        return width == other.width && height == other.height && unappliedRotationDegrees == other.unappliedRotationDegrees && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        return ((((217 + width) * 31 + height) * 31 + unappliedRotationDegrees) * 31) + Float.floatToRawIntBits(pixelWidthHeightRatio);
    }
}
