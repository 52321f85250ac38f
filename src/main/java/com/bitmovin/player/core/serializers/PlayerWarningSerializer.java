/*
 * Encodes and decodes PlayerEvent.Warning as a two-field structure, with index 0 for code and
 * index 1 for message. PlayerWarningCodeSerializer.INSTANCE handles the code in both directions.
 * The descriptor names "code" through TouchEventNames.createEntry with a count of 2 and adds
 * "message" after it, matching the indexes a and b use. Decoding takes the fields in any order and
 * requires both.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.ql2;
import i.TouchEventNames;

public final class PlayerWarningSerializer implements dn.c_2 {

	public static final PlayerWarningSerializer INSTANCE = new PlayerWarningSerializer();

	public static final hn.r1_2 descriptor;

	static {
		final hn.r1_2 serialDescriptor = TouchEventNames.createEntry(
                "com.bitmovin.player.api.event.PlayerEvent.Warning",
                null, 2, "code", false);
		serialDescriptor.j("message", false);
		descriptor = serialDescriptor;
	}

	private PlayerWarningSerializer() {
	}

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        fn.e_2 descriptor1 = this.getDescriptor();
        gn.a_2 composite = decoder.c_5(descriptor1);
        composite.x();
        PlayerWarningCode code = null;
        String message = null;
        // Bit 1 marks code and bit 2 marks message.
        int seen = 0;

        while (true) {
            int index = composite.b0(descriptor1);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    message = composite.o(descriptor1, 1);
                    seen |= 2;
                    continue;
                }

                // The current code value is passed in along with the code serializer, the same one
                // b uses to write index 0.
                code = (PlayerWarningCode)composite.X(descriptor1, 0, PlayerWarningCodeSerializer.INSTANCE, code);
                seen |= 1;
                continue;
            }
            composite.b(descriptor1);
            // If only message arrives, seen is 2, and 2 & 3 is 2, not 3, so the missing-field
            // exception is thrown and no Warning is built.
            if (3 != (seen & 3)) { PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor); throw null; }
            return new PlayerEvent.Warning(
                    code,
                    message
            );
        }
    }
    
    @Override
    public void b(gn.d_2 encoder, Object o) {
        PlayerEvent.Warning value = (PlayerEvent.Warning) o;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        fn.e_2 descriptor1 = this.getDescriptor();
        gn.b_2 composite = encoder.c(descriptor1);
        composite.k(descriptor1, 0, PlayerWarningCodeSerializer.INSTANCE, value.code);
        composite.P(descriptor1, 1, value.message);
        composite.b(descriptor1);
    }

	@Override
	public fn.e_2 getDescriptor() {
		return descriptor;
	}

}
