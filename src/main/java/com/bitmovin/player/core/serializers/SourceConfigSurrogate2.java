/*
 * Base surrogate for source configs, holding one URL per stream type plus an options surrogate.
 * write emits elements 0 to 4, skipping null URLs and options equal to the default
 * SourceOptionsSurrogate(null, null, null, 7, null). The bit-mask constructor reverses this by
 * setting each absent element to null or to that same default. The other constructor places a
 * single URL according to its SourceType, and the serializer for the whole hierarchy comes from
 * lazySerializer.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;

import app.core.ql2;

@dn.l_2
public abstract class SourceConfigSurrogate2 {
    public String dashUrl;
    public String hlsUrl;
    public String smoothUrl;
    public String progressiveUrl;
    public SourceOptionsSurrogate options;
    
    public static final ul.f_2<dn.c_2<Object>> lazySerializer;

    static {
        new Companion(null);
        // sealed serializer, created lazily
        lazySerializer = com.google.gson.internal.b_2.e(SourceDescriptorFactory.INSTANCE);
    }

    public static void write(SourceConfigSurrogate2 self, gn.b_2 output, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        if (self.dashUrl != null) {
            output.p(descriptor, 0, hn.d2_2.a, self.dashUrl);
        }
        if (self.hlsUrl != null) {
            output.p(descriptor, 1, hn.d2_2.a, self.hlsUrl);
        }
        if (self.smoothUrl != null) {
            output.p(descriptor, 2, hn.d2_2.a, self.smoothUrl);
        }
        if (self.progressiveUrl != null) {
            output.p(descriptor, 3, hn.d2_2.a, self.progressiveUrl);
        }
        // Compared with ql2.a against the same default the bit-mask constructor uses, so options
        // left out on write read back equal.
        if (!ql2.a(self.options, new SourceOptionsSurrogate(null, null, null, 7, null))) {
            output.k(descriptor, 4, SourceOptionsSurrogate.SourceOptionsContainerSerializer.INSTANCE, self.options);
        }
    }

    /**
     * The bits are 1 for dashUrl, 2 for hlsUrl, 4 for smoothUrl, 8 for progressiveUrl and 0x10 for
     * options; for example, bitMask 0x02 keeps only hlsUrl, leaves the other URLs null and gives
     * options the default.
     */
    public SourceConfigSurrogate2(int bitMask, String dashUrl, String hlsUrl, String smoothUrl, String progressiveUrl, SourceOptionsSurrogate options) {
        if ((bitMask & 1) == 0) {
            this.dashUrl = null;
        } else {
            this.dashUrl = dashUrl;
        }
        if ((bitMask & 2) == 0) {
            this.hlsUrl = null;
        } else {
            this.hlsUrl = hlsUrl;
        }
        if ((bitMask & 4) == 0) {
            this.smoothUrl = null;
        } else {
            this.smoothUrl = smoothUrl;
        }
        if ((bitMask & 8) == 0) {
            this.progressiveUrl = null;
        } else {
            this.progressiveUrl = progressiveUrl;
        }
        if ((bitMask & 0x10) == 0) {
            this.options = new SourceOptionsSurrogate(null, null, null, 7, null);
        } else {
            this.options = options;
        }
    }

    public SourceConfigSurrogate2(String url, SourceType type, String defaultPoster, boolean persistentPoster, SourceOptions sourceOptions) {
        // Created first because the poster and start-offset steps below write into it.
        this.options = new SourceOptionsSurrogate(null, null, null, 7, null);
        // A null type leaves all four URLs null; otherwise only the field matching the type
        // receives url.
        if (type != null) {
            switch (type) {
                case Hls:
                    this.hlsUrl = url;
                    break;
                case Smooth:
                    this.smoothUrl = url;
                    break;
                case Progressive:
                    this.progressiveUrl = url;
                    break;
                case Dash:
                    this.dashUrl = url;
                    break;
            }
        }
        // Only persistentPoster is taken, and only when a default poster is given; the poster
        // string itself is not stored.
        if (defaultPoster != null) {
            this.options.persistentPoster = persistentPoster;
        }
        if (sourceOptions != null) {
            this.options.startOffset = sourceOptions.startOffset;
            this.options.startOffsetTimelineReference = sourceOptions.startOffsetTimelineReference;
        }
    }

    public static final class Companion {
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
