/*
 * Writes a DefaultAdConfig by building a DefaultAdConfigSurrogate from it and handing that to the
 * surrogate's own serializer, whose descriptor this class also reports. Decoding is not supported:
 * a always throws the exception returned by RequestUtils.newRequest.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.DefaultAdConfig;

import i.RequestUtils;

public final class DefaultAdConfigSerializer
implements dn.c_2 {
    public static final DefaultAdConfigSerializer INSTANCE = new DefaultAdConfigSerializer();
    /**
     * Taken from the surrogate's serializer, so the described shape matches what b actually
     * writes.
     */
    public static final fn.e_2 descriptor = DefaultAdConfigSurrogate.Companion.serializer().getDescriptor();

    private DefaultAdConfigSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultAdConfig is not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        DefaultAdConfig config = (DefaultAdConfig) value;
        // Only the replaceContentDuration value is carried into the surrogate.
        encoder.f0(DefaultAdConfigSurrogate.Companion.serializer(), new DefaultAdConfigSurrogate(config.replaceContentDuration));
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
