/*
 * Converts BufferConfig to and from a serialized object with three fields: a nested audioAndVideo
 * config and two double thresholds. Decoding records in a bitmask which fields arrived and fills
 * in defaults for the missing ones (2.5 and 5.0 for the thresholds). Encoding leaves out values
 * equal to those same defaults unless Z asks for them, so a config made only of defaults can be
 * written as an empty object and still read back equal.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class BufferConfigSerializer implements dn.c_2 {

    public static final BufferConfigSerializer INSTANCE = new BufferConfigSerializer();

    /**
     * Three elements are declared: audioAndVideo is passed here, and the two thresholds are added
     * in the static block. That order fixes the indices 0, 1 and 2 that both a and b switch on, so
     * reordering the registrations breaks both methods.
     */
    public static final hn.r1_2 DESCRIPTOR = i.TouchEventNames.createEntry("com.bitmovin.player.api.buffer.BufferConfig", null, 3, "audioAndVideo", true);

    static {
        DESCRIPTOR.j("startupThreshold", true);
        DESCRIPTOR.j("restartThreshold", true);
    }

    private BufferConfigSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        BufferMediaTypeConfig bufferMediaTypeConfig;
        ql2.f(decoder, "decoder");
        hn.r1_2 descriptor = DESCRIPTOR;
        gn.a_2 compositeDecoder = decoder.c_5(descriptor);
        compositeDecoder.x();
        double startupThreshold = 0.0d;
        BufferMediaTypeConfig audioAndVideo = null;
        double restartThreshold = 0.0d;
        // One bit per field that was present in the input.
        int presentFields = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.b0(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current audioAndVideo value is passed back in. A repeated key is read again,
                // and the returned value replaces the earlier one.
                audioAndVideo = compositeDecoder.X(descriptor, 0, new dn.a_2<>(hm.j0_2.a(BufferMediaTypeConfig.class), null, new dn.c_2[0]), audioAndVideo);
                presentFields |= 1;
            } else if (index == 1) {
                startupThreshold = compositeDecoder.i(descriptor, 1);
                presentFields |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                restartThreshold = compositeDecoder.i(descriptor, 2);
                presentFields |= 4;
            }
        }
        compositeDecoder.b(descriptor);
        if ((presentFields & 0) != 0) {
            y.c_2.j(presentFields, 0, descriptor);
            throw null;
        }
        // Missing fields fall back to their defaults.
        if ((presentFields & 1) == 0) {
            bufferMediaTypeConfig = new BufferMediaTypeConfig(0.0d, 1, null);
        } else {
            bufferMediaTypeConfig = audioAndVideo;
        }
        return new BufferConfig(bufferMediaTypeConfig, (presentFields & 2) == 0 ? 2.5d : startupThreshold, (presentFields & 4) == 0 ? 5.0d : restartThreshold);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        BufferConfig config = (BufferConfig) value;
        boolean encodeAudioAndVideo = false;
        ql2.f(encoder, "encoder");
        ql2.f(config, "value");
        hn.r1_2 descriptor = DESCRIPTOR;
        gn.b_2 compositeEncoder = encoder.c(descriptor);
        // Fields equal to their defaults are written only when Z(descriptor) asks for it.
        if (compositeEncoder.Z(descriptor, 0) || !ql2.a(config.f, new BufferMediaTypeConfig(0.0d, 1, null))) {
            encodeAudioAndVideo = true;
        }
        if (encodeAudioAndVideo) {
            compositeEncoder.k(descriptor, 0, new dn.a_2<>(hm.j0_2.a(BufferMediaTypeConfig.class), null, new dn.c_2[0]), config.f);
        }
        // Example: with config.s equal to 2.5 and Z false for index 1, nothing is written there,
        // and a later decode restores 2.5 from its default.
        if (compositeEncoder.Z(descriptor, 1) || Double.compare(config.s, 2.5d) != 0) {
            compositeEncoder.B(descriptor, 1, config.s);
        }
        if (compositeEncoder.Z(descriptor, 2) || Double.compare(config.A, 5.0d) != 0) {
            compositeEncoder.B(descriptor, 2, config.A);
        }
        compositeEncoder.b(descriptor);
    }
}
