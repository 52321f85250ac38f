/*
 * Writes a player warning code as its bare integer value under a primitive INT descriptor, so the
 * code appears as a single number rather than a structure. Reading it back is not supported,
 * because deserialize always ends in a throw whose message says so.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;

import i.RequestUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class PlayerWarningCodeSerializer implements KSerializer {

    public static final PlayerWarningCodeSerializer INSTANCE = new PlayerWarningCodeSerializer();

    /**
     * The INT kind tells formats to expect one integer, which matches encodeInt in serialize.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("PlayerWarningCode", PrimitiveKind.INT.INSTANCE);

    private PlayerWarningCodeSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Never returns normally: decoding any input ends in this throw.
        throw RequestUtils.newRequest(decoder, "decoder", "Deserialization of PlayerWarningCode not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerWarningCode code = (PlayerWarningCode) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(code, "value");
        // Only the code's value field is written.
        encoder.encodeInt(code.value);
    }
}
