/*
 * Maps OfflineContent to and from V2OfflineContentSurrogate. Encoding builds a surrogate from
 * sourceConfig, contentId and rootFolder and writes it with the surrogate's serializer. Decoding
 * reads a surrogate and rebuilds the content through OfflineContent.Companion.create. The
 * descriptor is the surrogate serializer's own, so the written structure is exactly the
 * surrogate's.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.offline.OfflineContent;

import app.core.ql2;

/**
 * Serializer for the domain OfflineContent, written through its surrogate.
 */
public final class OfflineContentSerializer implements dn.c_2 {

    public static final OfflineContentSerializer INSTANCE = new OfflineContentSerializer();
    public static final fn.e_2 descriptor;

    private OfflineContentSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        V2OfflineContentSurrogate surrogate = decoder.j(V2OfflineContentSurrogate.Companion.serializer());
        // create takes (sourceConfig, rootFolder, contentID, null), while the surrogate
        // constructor below takes (sourceConfig, contentId, rootFolder), so keep each call in its
        // own argument order when changing either.
        return OfflineContent.Companion.create(surrogate.sourceConfig, surrogate.rootFolder, surrogate.contentID, null);
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        OfflineContent content = (OfflineContent) value;

        ql2.f(encoder, "encoder");
        ql2.f(content, "value");
        encoder.f0(V2OfflineContentSurrogate.Companion.serializer(), new V2OfflineContentSurrogate(content.sourceConfig, content.contentId, content.rootFolder));
    }

    static {
        descriptor = V2OfflineContentSurrogate.Companion.serializer().getDescriptor();
    }
}
