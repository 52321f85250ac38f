/*
 * Converts PlayerEvent.Metadata to and from a two-element structure: metadata at index 0, handled
 * through a dn.a_2 built around the Metadata class, and the type string at index 1. Decoding loops
 * over indices until -1 and sets bit 1 or 2 for each element. Both bits must be present before the
 * event is built. Encoding writes metadata and then type.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.metadata.Metadata;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class PlayerMetadataSerializer implements dn.c_2<PlayerEvent.Metadata> {
    public static final PlayerMetadataSerializer INSTANCE = new PlayerMetadataSerializer();
    public static final hn.r1_2 descriptor;

    static {
        hn.r1_2 builder = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.Metadata", null, 2, "metadata", false);
        builder.j("type", false);
        descriptor = builder;
    }

    @Override
    public PlayerEvent.Metadata a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        String type = null;
        boolean reading = true;
        int seenFields = 0;
        Metadata metadata = null;
        while (reading) {
            int index = input.b0(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // metadata is read with input.X rather than input.f, and its dn.a_2 wrapper is
                // rebuilt on each call. The encoder builds the same kind of wrapper for index 0
                // and writes with output.k.
                metadata = input.X(desc, 0, new dn.a_2<>(hm.j0_2.a(Metadata.class), null, new dn.c_2[0]), metadata);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // type is read as a plain string with input.o; the encoder writes it with output.P
                // at the same index.
                type = input.o(desc, 1);
                seenFields |= 2;
            }
        }
        input.b(desc);
        // both elements are required
        if (3 != (seenFields & 3)) {
            // If either bit is missing the check fails. Example: reading only type gives
            // seenFields 2, and 2 & 3 = 2, not 3, so the flags, the mask 3 and the descriptor go
            // to y.c_2.j.
            y.c_2.j(seenFields, 3, descriptor);
        }
        return new PlayerEvent.Metadata(metadata, type);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, PlayerEvent.Metadata value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        output.k(desc, 0, new dn.a_2<>(hm.j0_2.a(Metadata.class), null, new dn.c_2[0]), value.getMetadata());
        output.P(desc, 1, value.getType());
        output.b(desc);
    }

    private PlayerMetadataSerializer() {
    }
}
