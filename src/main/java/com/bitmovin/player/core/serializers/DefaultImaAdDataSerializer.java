/*
 * Encodes ImaAdData by copying its getters into an AdDataSurrogate and passing that to the
 * surrogate's own serializer, so the written shape is the surrogate's. The descriptor is derived
 * from the surrogate serializer's descriptor, which keeps getDescriptor consistent with what
 * encoding produces.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.ima.ImaAdData;

import app.core.ql2;

/**
 * Serializes ad data through {@link AdDataSurrogate}; deserialization is not supported.
 */
public final class DefaultImaAdDataSerializer implements dn.c_2 {
    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();
    public static final fn.e_2 descriptor = fn.e_2.of(AdDataSurrogate.Companion.serializer().getDescriptor());

    @Override
    public final Object a(gn.c_2 decoder) {
        // Decoding fails at once with the exception built here, whatever the input.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultImaAdData not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object obj) {
        ImaAdData value = (ImaAdData) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // Arguments are positional. The sixth, fourteenth and fifteenth are always null on this
        // path, so those surrogate slots are never filled from the ad data.
        AdDataSurrogate v = new AdDataSurrogate(value.getMimeType(), value.getBitrate(), value.getMinBitrate(),
                value.getMaxBitrate(), value.getDealId(), null, value.getAdTitle(), value.getAdSystem(),
                value.getWrapperAdIds(), value.getAdDescription(), value.getAdvertiser(), value.getApiFramework(),
                value.getCreative(), null, null, value.getCodec(), value.getMinSuggestedDuration(), value.getPricing(),
                value.getSurvey());
        encoder.f0(AdDataSurrogate.Companion.serializer(), v);
    }

    private DefaultImaAdDataSerializer() {}

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
