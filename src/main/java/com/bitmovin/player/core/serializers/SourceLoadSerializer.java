/*
 * Encodes and decodes SourceEvent.Load as a structure with one field, "source", at index 0. The
 * Source value goes through a dn.a_2 built from the Source class. a and b each build a fresh one
 * with the same arguments, so both sides handle the source the same way. Decoding fails when the
 * source field is missing.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.ql2;
import i.TouchEventNames;

public final class SourceLoadSerializer implements dn.c_2 {

	public static final SourceLoadSerializer INSTANCE = new SourceLoadSerializer();

	public static final hn.r1_2 descriptor = TouchEventNames.createEntry(
            "com.bitmovin.player.api.event.SourceEvent.Load",
            null, 1, "source", false);

	private SourceLoadSerializer() {
	}

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        fn.e_2 descriptor1 = this.getDescriptor();
        gn.a_2 composite = decoder.c_5(descriptor1);
        composite.x();
        Source source = null;
        int seen = 0;

        // Only index 0 is known. An index of -1 ends the loop, and any other index raises
        // UnknownFieldException.
        while (true) {
            int index = composite.b0(descriptor1);
            if (index != -1) {
                if (index == 0) {
                    // The serializer is constructed again on each field read rather than stored,
                    // and it must stay identical to the one built in b.
                    source = (Source)composite.X(
                            descriptor1,
                            0,
                            new dn.a_2(hm.j0_2.a(Source.class), new dn.f_2(hm.j0_2.a(Source.class), new Annotation[0]), new dn.c_2[0]),
                            source
                    );
                    seen |= 1;
                    continue;
                }
                throw new UnknownFieldException(index);
            }
            composite.b(descriptor1);
            // Empty input leaves seen at 0, and 0 & 1 is 0, so the missing-field exception is
            // thrown.
            if (1 != (seen & 1)) { PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor); throw null; }
            return new SourceEvent.Load(
                    source
            );
        }
    }
    
    @Override
    public void b(gn.d_2 encoder, Object o) {
        SourceEvent.Load value = (SourceEvent.Load) o;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        fn.e_2 descriptor1 = this.getDescriptor();
        gn.b_2 composite = encoder.c(descriptor1);
        // Built with the same arguments as the serializer in a, and the two must be kept alike.
        composite.k(descriptor1, 0, new dn.a_2(hm.j0_2.a(Source.class), new dn.f_2(hm.j0_2.a(Source.class), new Annotation[0]), new dn.c_2[0]), value.source);
        composite.b(descriptor1);
    }


	@Override
	public fn.e_2 getDescriptor() {
		return descriptor;
	}

}
