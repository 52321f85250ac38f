// Stand-in for the media engine's codec info (MediaCodecInfo): a platform decoder and what it
// supports.
package com.bitmovin.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;

public final class MediaCodecInfo {
    /** Codec name. */
    public final String a;
    /** MIME type. */
    public final String b;
    /** Capabilities. */
    @Nullable
    public final CodecCapabilities d;
    /** Hardware accelerated. */
    public final boolean g;

    public MediaCodecInfo(String name, String mimeType, @Nullable CodecCapabilities capabilities, boolean hardwareAccelerated) {
        this.a = name;
        this.b = mimeType;
        this.d = capabilities;
        this.g = hardwareAccelerated;
    }

    /** True when the codec handles the format's MIME type and size. */
    public boolean g(Format format) {
        if (format.A0 != null && !b.equalsIgnoreCase(format.A0)) {
            return false;
        }
        // Codec profile and frame rate go unchecked here, unlike in the media engine.
        if (d != null && d.getVideoCapabilities() != null && format.F0 > 0 && format.G0 > 0) {
            return d.getVideoCapabilities().isSizeSupported(format.F0, format.G0);
        }
        return true;
    }

    /** True when the codec may switch to the format without a reset. */
    public boolean e(Format format, boolean isNewFormatComplete) {
        return d != null && d.isFeatureSupported(CodecCapabilities.FEATURE_AdaptivePlayback);
    }
}
