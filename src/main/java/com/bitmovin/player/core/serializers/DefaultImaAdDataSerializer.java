package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads3.AdDataBase;

import app.core.ql2;

/**
 * Serializes ad data through {@link AdDataSurrogate}; deserialization is not supported.
 */
public final class DefaultImaAdDataSerializer implements dn.c_2 {
    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();
    public static final fn.e_2 descriptor = fn.e_2.of(AdDataSurrogate.Companion.serializer().getDescriptor());

    @Override
    public final Object a(gn.c_2 decoder) {
        // Any attempt to decode throws, so this serializer can only be used for encoding.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultImaAdData not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        AdDataBase value = (AdDataBase) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // The surrogate constructor takes these fields positionally, so the argument order must
        // match its parameter order exactly.
        AdDataSurrogate v = new AdDataSurrogate(value.impressions, value.icons, value.systemFramework,
                value.adBreakViewId, value.id, value.renderId, value.podIndex, value.podPosition, value.skippable,
                value.clickThroughUrl, value.skipUrl, value.fullScreen, value.systemName, value.universalAdId,
                value.inAppResourceUri, value.inAppResourceMimeType, value.inAppStreamConfigurationUrl,
                value.creativeId, value.dealId);
        encoder.f0(AdDataSurrogate.Companion.serializer(), v);
    }

    private DefaultImaAdDataSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
