/*
 * Converts AdaptationConfig to and from a structure with four optional elements: the initial
 * bandwidth estimate override, the maximum selectable video bitrate, the rebuffering flag and the
 * preload flag. Decoding loops over element indexes and records each element it finds in a bit
 * mask. It then gives every absent element its default before building the config. Encoding leaves
 * out an element whose value equals that same default unless output.Z returns true for its index,
 * so both directions agree on the defaults.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.AdaptationConfig;

import kotlinx.serialization.UnknownFieldException;

public final class AdaptationConfigSerializer
implements dn.c_2 {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();
    /**
     * Set once in the static block, where the registration order of the four names fixes the
     * indexes 0 to 3 that both a and b use.
     */
    public static final hn.r1_2 descriptor;

    private AdaptationConfigSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        Long bandwidthOverride = null;
        // Starts at true, so an input without element 2 yields a config that allows rebuffering.
        // This matches b, which writes element 2 only when it is false or when Z asks for it.
        boolean allowRebuffering = true;
        Long decodedBandwidthOverride = null;
        boolean reading = true;
        boolean preload = false;
        boolean decodedAllowRebuffering = false;
        int maxBitrate = 0;
        // Bit set of the elements found in the input.
        int present = 0;
        while (reading) {
            // An index of -1 ends the loop, 0 to 3 select the elements in registration order, and
            // any other value throws UnknownFieldException.
            int index = input.b0(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    decodedBandwidthOverride = input.f(desc, 0, hn.b1_2.a, decodedBandwidthOverride);
                    present |= 1;
                    break;
                case 1:
                    maxBitrate = input.S(desc, 1);
                    present |= 2;
                    break;
                case 2:
                    decodedAllowRebuffering = input.w(desc, 2);
                    present |= 4;
                    break;
                case 3:
                    preload = input.w(desc, 3);
                    present |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Called once after the last index and before the mask is checked, so the mask is complete
        // when defaults are chosen.
        input.b(desc);
        if ((present & 0) != 0) {
            y.c_2.j(present, 0, desc);
            throw null;
        }
        // Elements missing from the input keep their defaults.
        if ((present & 1) != 0) {
            bandwidthOverride = decodedBandwidthOverride;
        }
        // Example: an input holding only preload=true gives present = 8. Bit 2 is clear, so
        // maxBitrate becomes DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE. Bit 1 is clear, so
        // bandwidthOverride stays null. Bit 4 is clear, so allowRebuffering stays true.
        if ((present & 2) == 0) {
            maxBitrate = AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE;
        }
        if ((present & 4) != 0) {
            allowRebuffering = decodedAllowRebuffering;
        }
        if ((present & 8) == 0) {
            preload = AdaptationConfig.DEFAULT_PRELOAD;
        }
        return new AdaptationConfig(bandwidthOverride, maxBitrate, allowRebuffering, preload);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        AdaptationConfig config = (AdaptationConfig) value;
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // Default values are only written when the encoder asks for them.
        if (output.Z(desc, 0) || config.initialBandwidthEstimateOverride != null) {
            output.p(desc, 0, hn.b1_2.a, config.initialBandwidthEstimateOverride);
        }
        if (output.Z(desc, 1) || config.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE) {
            output.s(desc, 1, config.maxSelectableVideoBitrate);
        }
        // allowRebuffering defaults to true, so only false is written unless Z requests defaults.
        if (output.Z(desc, 2) || !config.allowRebuffering) {
            output.r(desc, 2, config.allowRebuffering);
        }
        if (output.Z(desc, 3) || config.preload != AdaptationConfig.DEFAULT_PRELOAD) {
            output.r(desc, 3, config.preload);
        }
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    static {
        hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.api.media.AdaptationConfig", null, 4);
        desc.j("initialBandwidthEstimateOverride", true);
        desc.j("maxSelectableVideoBitrate", true);
        desc.j("allowRebuffering", true);
        desc.j("preload", true);
        descriptor = desc;
    }
}
