/*
 * Encodes a DefaultLinearAd by copying its width, height, linear flag, id, media and click-through
 * URLs, data, duration and skip offset into a DefaultLinearAdSurrogate. It then hands that copy to
 * the surrogate's generated serializer. The descriptor comes from the same surrogate serializer,
 * so the shape it reports matches what serialize writes.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.DefaultLinearAd;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import i.RequestUtils;

public final class LinearAdSerializer implements KSerializer {
    public static final LinearAdSerializer INSTANCE = new LinearAdSerializer();
    public static final SerialDescriptor descriptor = DefaultLinearAdSurrogate.Companion.serializer().getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultLinearAd not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DefaultLinearAd ad = (DefaultLinearAd) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ad, "value");
        // The argument order must match the surrogate constructor's parameters. A swapped pair of
        // values with the same type, such as width and height, would compile but encode each value
        // under the other's name.
        DefaultLinearAdSurrogate surrogate = new DefaultLinearAdSurrogate(ad.width, ad.height, ad.isLinear, ad.id,
                ad.mediaFileUrl, ad.clickThroughUrl, ad.data, ad.duration, ad.skippableAfter);
        encoder.encodeSerializableValue(DefaultLinearAdSurrogate.Companion.serializer(), surrogate);
    }

    private LinearAdSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
