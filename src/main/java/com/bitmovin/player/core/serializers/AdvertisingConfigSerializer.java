/*
 * Encodes an AdvertisingConfig by converting it into an AdvertisingConfigSurrogate and handing
 * that to the surrogate's own serializer. Decoding is not supported. The descriptor is taken from
 * the surrogate serializer, so the schema it reports matches what serialize writes.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

import checks.Checks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import i.RequestUtils;

public final class AdvertisingConfigSerializer implements KSerializer {

    public static final SerialDescriptor descriptor = AdvertisingConfigSurrogate.Companion.serializer().getDescriptor();

    public static final AdvertisingConfigSerializer INSTANCE = new AdvertisingConfigSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every call throws whatever RequestUtils.newRequest returns, so this serializer works in
        // one direction only and callers must not use it to decode.
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing AdvertisingConfig not implemented");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        AdvertisingConfig config = (AdvertisingConfig) o;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(config, "value");
        // The config's f field is wrapped in a ScheduleSurrogate, and t0 is copied as is. The
        // surrogate serializer then does all the structural encoding.
        AdvertisingConfigSurrogate surrogate = new AdvertisingConfigSurrogate(new ScheduleSurrogate(config.f), config.t0);
        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.Companion.serializer(), surrogate);
    }

    private AdvertisingConfigSerializer() {
    }
}
