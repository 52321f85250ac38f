/*
 * Converts Thumbnail through ThumbnailSurrogate. Encoding copies the eight fields into a surrogate
 * and delegates to its serializer, and decoding reads a surrogate and copies the same eight fields
 * back. The descriptor is the surrogate serializer's own descriptor, used as is rather than passed
 * through fn.e_2.of as the other surrogate-based serializers here do.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import app.core.ql2;

public final class ThumbnailSerializer implements dn.c_2 {
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
    public static final fn.e_2 descriptor = ThumbnailSurrogate.Companion.serializer().getDescriptor();

    @Override
    public final Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        // All structure handling is delegated to the surrogate serializer, so this method only
        // maps fields.
        ThumbnailSurrogate v = decoder.j(ThumbnailSurrogate.Companion.serializer());
        // Thumbnail and the surrogate take their parameters in the same order.
        return new Thumbnail(v.start, v.end, v.spriteX, v.spriteY, v.spriteWidth, v.spriteHeight, v.uri, v.text);
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        Thumbnail value = (Thumbnail) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        ThumbnailSurrogate v = new ThumbnailSurrogate(value.start, value.end, value.spriteX, value.spriteY,
                value.spriteWidth, value.spriteHeight, value.uri, value.text);
        encoder.f0(ThumbnailSurrogate.Companion.serializer(), v);
    }

    private ThumbnailSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
