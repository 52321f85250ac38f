/*
 * Writes a ScteMessage as a ScteMessageSurrogate holding its key, value and type, through the
 * surrogate's serializer. Decoding throws the exception returned by RequestUtils.newRequest
 * instead of returning a message.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.scte.ScteMessage;

import i.RequestUtils;

public final class ScteMessageSerializer
implements dn.c_2 {
    public static final ScteMessageSerializer INSTANCE = new ScteMessageSerializer();
    /**
     * Wraps the surrogate's descriptor with fn.e_2.of, so it describes what b writes.
     */
    public static final fn.e_2 descriptor = fn.e_2.of(ScteMessageSurrogate.Companion.serializer().getDescriptor());

    private ScteMessageSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing ScteMessageSurrogate not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        ScteMessage message = (ScteMessage) value;
        ScteMessageSurrogate surrogate = new ScteMessageSurrogate(message.key, message.value, message.type);
        encoder.f0(ScteMessageSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
