/*
 * Writes and reads AudioQuality as a four-field structure with field indexes 0 id, 1 label, 2
 * bitrate and 3 codec. The static block builds the descriptor once, with the names in that order.
 * Both a and b address fields by the same indexes, so the names, a and b must change together.
 * Decoding takes the fields in any order and requires all four before it builds the object.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.ql2;
import i.TouchEventNames;

public final class AudioQualitySerializer implements dn.c_2 {

	public static final AudioQualitySerializer INSTANCE = new AudioQualitySerializer();

	public static final hn.r1_2 descriptor;

	static {
		// The count 4 must match the number of names: "id" here plus the three added below.
		final hn.r1_2 serialDescriptor = TouchEventNames.createEntry(
                "com.bitmovin.player.api.media.audio.quality.AudioQuality",
                null, 4, "id", false);
		serialDescriptor.j("label", false);
		serialDescriptor.j("bitrate", false);
		serialDescriptor.j("codec", false);
		descriptor = serialDescriptor;
	}

	private AudioQualitySerializer() {
	}

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        fn.e_2 descriptor1 = this.getDescriptor();
        gn.a_2 composite = decoder.c_5(descriptor1);
        composite.x();
        String id = null;
        String label = null;
        String codec = null;
        int bitrate = 0;
        // One bit for each field index: id 1, label 2, bitrate 4, codec 8.
        int seen = 0;

        while (true) {
            // A value of -1 ends the loop, and any index outside 0–3 raises UnknownFieldException.
            int index = composite.b0(descriptor1);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            // label and codec are read through hn.d2_2.a with their current value
                            // passed in, while id is read without a serializer argument.
                            codec = (String)composite.f(descriptor1, 3, hn.d2_2.a, codec);
                            seen |= 8;
                            continue;
                        }

                        bitrate = composite.S(descriptor1, 2);
                        seen |= 4;
                        continue;
                    }

                    label = (String)composite.f(descriptor1, 1, hn.d2_2.a, label);
                    seen |= 2;
                    continue;
                }

                id = composite.o(descriptor1, 0);
                seen |= 1;
                continue;
            }
            // composite.b runs before the presence check, so it is called even when a field turns
            // out to be missing.
            composite.b(descriptor1);
            // With codec absent, seen is 1|2|4 = 7, and 7 & 15 is 7, not 15, so the missing-field
            // exception is thrown and no AudioQuality is built.
            if (15 != (seen & 15)) { PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor); throw null; }
            return new AudioQuality(
                    id,
                    label,
                    bitrate,
                    codec
            );
        }
    }
    
    @Override
    public void b(gn.d_2 encoder, Object o) {
        AudioQuality value = (AudioQuality) o;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        fn.e_2 descriptor1 = this.getDescriptor();
        gn.b_2 composite = encoder.c(descriptor1);
        // Written in index order 0 to 3, with no field skipped.
        composite.P(descriptor1, 0, value.id);
        composite.p(descriptor1, 1, hn.d2_2.a, value.label);
        composite.s(descriptor1, 2, value.bitrate);
        composite.p(descriptor1, 3, hn.d2_2.a, value.codec);
        composite.b(descriptor1);
    }

	@Override
	public fn.e_2 getDescriptor() {
		return descriptor;
	}

}
