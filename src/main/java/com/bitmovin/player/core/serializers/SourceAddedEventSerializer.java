/*
 * Converts the SourceAdded player event to and from a two-element structure: "source", a Source
 * written through a serializer built from the Source class, and "index", an int. Decoding reads
 * element indexes until -1, records each element in a bit mask, and rejects the result unless both
 * are present. Encoding writes source, then index, then closes the structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class SourceAddedEventSerializer implements dn.c_2 {

    public static final SourceAddedEventSerializer INSTANCE = new SourceAddedEventSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // Declaration order sets the indexes: "source" is 0 and "index" is 1, matching the decode
        // cases and the encoder.
        hn.r1_2 built = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.SourceAdded", null, 2, "source", false);
        built.j("index", false);
        descriptor = built;
    }

    private SourceAddedEventSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 desc = SourceAddedEventSerializer.descriptor;
        gn.a_2 composite = decoder.c_5(desc);
        composite.x();
        Source source = null;
        int reading = 1;
        // Starts at 0 but is only used once bit 2 is set, since a missing index fails the mask
        // check.
        int sourceIndex = 0;
        int seen = 0;
        while (reading != 0) {
            int index = composite.b0(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    sourceIndex = composite.S(desc, 1);
                    seen |= 2;
                    continue;
                }
                // The source serializer is built anew on each call; the encoder builds the same
                // one, and the two constructions must stay identical for both directions to agree.
                source = composite.X(desc, 0,
                        new dn.a_2<>(hm.j0_2.a(Source.class), new dn.f_2<>(hm.j0_2.a(Source.class), new Annotation[0]),
                        new dn.c_2[0]), source);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        composite.b(desc);
        // Both elements are required.
        if (3 != (seen & 3)) {
            y.c_2.j(seen, 3, desc);
            // If the preceding call returns, decoding is still aborted here by a
            // NullPointerException.
            throw null;
        }
        return new PlayerEvent.SourceAdded(source, sourceIndex);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        PlayerEvent.SourceAdded added = (PlayerEvent.SourceAdded) obj;
        ql2.f(encoder, "encoder");
        ql2.f(added, "value");
        hn.r1_2 desc = SourceAddedEventSerializer.descriptor;
        gn.b_2 output = encoder.c(desc);
        output.k(desc, 0,
                new dn.a_2<>(hm.j0_2.a(Source.class), new dn.f_2<>(hm.j0_2.a(Source.class), new Annotation[0]),
                new dn.c_2[0]), added.source);
        // The index is written second, as element 1.
        output.s(desc, 1, added.index);
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

}
