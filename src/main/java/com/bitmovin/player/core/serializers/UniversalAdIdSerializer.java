/*
 * Serializes UniversalAdId as two nullable string elements, idRegistry and value. On read both
 * elements must be present, though either may hold null. serialize writes both unconditionally, so
 * a round trip always carries two entries.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.core.ql2;

import i.TouchEventNames;

public final class UniversalAdIdSerializer implements KSerializer {
    public static final UniversalAdIdSerializer INSTANCE = new UniversalAdIdSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private UniversalAdIdSerializer() {
    }

    static {
        // Both elements are added as non-optional, so each must appear in the input even when its
        // value is null.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = TouchEventNames.createEntry("com.bitmovin.player.api.advertising.vast.UniversalAdId", null, 2, "idRegistry", false);
        serialDescriptorImpl.addElement("value", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ql2.f(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
        beginStructure.decodeSequentially();
        String str = null;
        String str2 = null;
        boolean z = true;
        // Bit 1 marks idRegistry and bit 2 marks value.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Nullable decoding accepts an explicit null for either string.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptorImpl);
        // Example: input with idRegistry set to null and no value gives i = 1, and 1 & 3 = 1, so
        // the missing-field exception is raised. Input with both present and both null gives i = 3
        // and a UniversalAdId holding two nulls.
        if (3 == (i & 3)) {
            return new UniversalAdId(str, str2);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, serialDescriptorImpl);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UniversalAdId value = (UniversalAdId) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // No null check is made, so null values are encoded as explicit nulls, which deserialize
        // then reads as present.
        beginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 0, stringSerializer, value.getIdRegistry());
        beginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 1, stringSerializer, value.getValue());
        beginStructure.endStructure(serialDescriptorImpl);
    }
}
