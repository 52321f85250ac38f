/*
 * Converts an AdSource to and from a structured format with kotlinx.serialization. The static
 * descriptor lists the elements type, tag and vastLoadTimeout at indices 0 to 2, and both
 * deserialize and serialize address elements by those indices. Decoding records each element it
 * reads as a bit in a mask, rejects input lacking type or tag, and fills a missing timeout with
 * 8.0. Encoding leaves out a timeout of 8.0 unless the format asks for defaults, so the two
 * directions agree on that value.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdSourceSerializer implements KSerializer {
    /**
     * Single shared instance; the private constructor keeps callers to it.
     */
    public static final AdSourceSerializer INSTANCE = new AdSourceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.AdSource", null, 3);
        generated.addElement("type", false);
        generated.addElement("tag", false);
        // The true flag marks vastLoadTimeout as optional; type and tag, added with false, must be
        // present.
        generated.addElement("vastLoadTimeout", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AdSourceSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is ignored, so elements are always read through the index loop below, which
        // accepts the keys in any order.
        composite.decodeSequentially();
        double vastLoadTimeout = 0.0;
        AdSourceType type = null;
        String tag = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // end of the structure
                    decoding = false;
                    continue;
                case 0:
                    type = composite.decodeSerializableElement(descriptor, 0, AdSourceType.Companion.serializer(),
                            type);
                    // Bits 1, 2 and 4 record type, tag and timeout. If the tag or timeout key
                    // repeats, the later value overwrites the earlier one.
                    seen |= 1;
                    continue;
                case 1:
                    tag = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    vastLoadTimeout = composite.decodeDoubleElement(descriptor, 2);
                    seen |= 4;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // type and tag are required
        if (3 != (seen & 3)) {
            // Example: input with only type and timeout gives seen = 5, and 5 & 3 = 1 differs from
            // 3, so the missing tag is reported here.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        // An absent timeout becomes 8.0; a present one, even 0.0, is kept as decoded.
        double timeout = (seen & 4) == 0 ? 8.0 : vastLoadTimeout;
        return new AdSource(type, tag, timeout);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdSource source = (AdSource) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(source, "value");
        PluginGeneratedSerialDescriptor descriptor = AdSourceSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, AdSourceType.Companion.serializer(), source.type);
        composite.encodeStringElement(descriptor, 1, source.tag);
        // With defaults not requested, a timeout of exactly 8.0 is skipped and restored as 8.0 on
        // decode, while 10.0 is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || Double.compare(source.vastLoadTimeout, 8.0) != 0) {
            composite.encodeDoubleElement(descriptor, 2, source.vastLoadTimeout);
        }
        composite.endStructure(descriptor);
    }

    private AdSourceSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
