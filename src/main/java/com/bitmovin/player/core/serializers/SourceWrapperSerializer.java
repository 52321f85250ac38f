/*
 * Serializes a player source by copying its id and config into a SourceSurrogate and delegating to
 * the surrogate's serializer, so the encoded shape is the surrogate's.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.source.PlayerSource;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import i.RequestUtils;

public final class SourceWrapperSerializer implements KSerializer<PlayerSource> {

    public static final SourceWrapperSerializer INSTANCE = new SourceWrapperSerializer();

    /**
     * Taken from the surrogate serializer so the declared descriptor matches the surrogate that
     * serialize actually writes.
     */
    public static final SerialDescriptor descriptor = SourceSurrogate.Companion.serializer().getDescriptor();

    private SourceWrapperSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public PlayerSource deserialize(Decoder decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultSource not implemented");
    }


    @Override
    public void serialize(Encoder encoder, PlayerSource playerSource) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playerSource, "value");
        // Only id and config are copied, so any other state on the source is not part of the
        // output.
        SourceSurrogate sourceSurrogate = new SourceSurrogate(playerSource.id, playerSource.config);
        encoder.encodeSerializableValue(SourceSurrogate.Companion.serializer(), sourceSurrogate);
    }
}
