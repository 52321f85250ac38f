/*
 * Serializes ClearKeyConfigEntry as a structure with a required string key at index 0 and an
 * optional nullable kid at index 1, which carries the entry's key id. Reading fills locals through
 * an index loop and checks a bit mask of the elements seen. Writing always emits key, and emits
 * kid only when it has a value or defaults are requested. The class is marked for API level 21.
 */
package com.bitmovin.player.core.serializers;

import android.annotation.TargetApi;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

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

@TargetApi(21)
public final class ClearKeyConfigEntrySerializer implements KSerializer {
    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private ClearKeyConfigEntrySerializer() {
    }

    static {
        // kid is added as optional, so input may leave it out; key must be present.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = TouchEventNames.createEntry("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false);
        serialDescriptorImpl.addElement("kid", true);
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
        // Bit 1 records key and bit 2 records kid.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptorImpl, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // kid is read through a nullable slot, so an explicit null in the input is
                // accepted and yields null.
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptorImpl);
        // Only key is required (mask 1). Example: input with only kid gives i = 2, and 2 & 1 = 0,
        // so a missing-field exception is raised. With only key, i = 1 and kid is passed as null.
        if (1 == (i & 1)) {
            return new ClearKeyConfigEntry(str, (i & 2) == 0 ? null : str2);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, serialDescriptorImpl);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ClearKeyConfigEntry value = (ClearKeyConfigEntry) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
        // key goes through encodeStringElement, a non-null string element, unlike kid.
        beginStructure.encodeStringElement(serialDescriptorImpl, 0, value.getKey());
        // A null key id is left out by default, and deserialize maps an absent kid back to null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 1) || value.getKeyId() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 1, StringSerializer.INSTANCE, value.getKeyId());
        }
        beginStructure.endStructure(serialDescriptorImpl);
    }
}
