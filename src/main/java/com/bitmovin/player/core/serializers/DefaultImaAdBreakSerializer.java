/*
 * Serializes an ImaAdBreakImpl by copying its state into a DefaultImaAdBreak surrogate and
 * encoding that surrogate with its own serializer. This class reports the same descriptor as that
 * serializer. Decoding is not supported and always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads3.ImaAdBreakImpl;

public final class DefaultImaAdBreakSerializer implements dn.c_2 {

    public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();

    public static final fn.e_2 descriptor = DefaultImaAdBreak.Companion.serializer().getDescriptor();


    private DefaultImaAdBreakSerializer() {
        super();
    }


    @Override // dn.c_2
    public final void b(final gn.d_2 encoder, final Object o) {
        ImaAdBreakImpl value = (ImaAdBreakImpl) o;
        // The argument order must match the DefaultImaAdBreak constructor. Several values come
        // from getters, such as the current fallback index, so the output reflects the break's
        // state at the moment of encoding.
        DefaultImaAdBreak surrogate = new DefaultImaAdBreak(value.getReplaceContentDuration(), value.adBreakId, value.getScheduleTime(), value.fallbackTags, value.position, value.skipOffset, value.tag, value.getCurrentFallbackIndex(), value.ads);
        encoder.f0(DefaultImaAdBreak.Companion.serializer(), surrogate);
    }

    @Override // dn.c_2
    public final Object a(final gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultImaAdBreak is not implemented");
    }

    @Override // dn.c_2
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
