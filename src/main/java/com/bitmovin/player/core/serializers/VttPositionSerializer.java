/*
 * Writes a VttPosition as a bare value rather than a structure, and refuses decoding by always
 * throwing.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.media.subtitle.vtt.VttPosition;

import app.core.ql2;
import i.RequestUtils;

/**
 * Serializer for VttPosition: a number for a position value, "auto" otherwise.
 */
public final class VttPositionSerializer implements dn.c_2 {

    public static final VttPositionSerializer INSTANCE = new VttPositionSerializer();

    public static final fn.e_2 descriptor = VttPosition.Companion.serializer().getDescriptor();

    private VttPositionSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return VttPositionSerializer.descriptor;
    }

    @Override
    public Object a(gn.c_2 decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing VttPosition not implemented");
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        VttPosition option = (VttPosition) value;
        ql2.f(encoder, "encoder");
        ql2.f(option, "value");
        // Any VttPosition that is not a PositionValue, whatever its subtype, ends in the string
        // branch. A PositionValue hands its value field to encoder.Q.
        if (option instanceof VttPosition.PositionValue) {
            encoder.Q(((VttPosition.PositionValue) option).value);
        } else {
            encoder.o0("auto");
		}
	}
}
