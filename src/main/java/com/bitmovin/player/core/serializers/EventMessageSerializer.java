/*
 * Writes an EventMessage by copying its fields into an EventMessageSurrogate and encoding that
 * through the surrogate's serializer. The descriptor is borrowed from the same serializer, so the
 * declared and written shapes agree. Reading back always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import app.core.ql2;

public final class EventMessageSerializer implements dn.c_2 {
    public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();
    public static final fn.e_2 descriptor = EventMessageSurrogate.Companion.serializer().getDescriptor();

    private EventMessageSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing EventMessage not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        EventMessage value = (EventMessage) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // All six values are copied in the order of the surrogate constructor's parameters. A
        // field left out here is not written.
        encoder.f0(EventMessageSurrogate.Companion.serializer(), new EventMessageSurrogate(value.schemeIdUri, value.value, value.durationMs, value.id, value.messageData, value.type));
    }
}
