/*
 * Converts DrmData to and from a structure with two required elements. Element 0 holds the byte
 * array through ByteArraySerializer, and element 1 holds the DrmData.Type enum through a simple
 * enum serializer. The encoder always writes both in index order. The decoder sets one bit per
 * element and fails if either is absent.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmData;

import i.TouchEventNames;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class DrmDataSerializer implements KSerializer {
    public static final DrmDataSerializer INSTANCE = new DrmDataSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                TouchEventNames.createEntry("com.bitmovin.player.api.drm.DrmData", null, 2, "data", false);
        // "type" is added after the element that createEntry supplies, giving it index 1, which
        // both directions use for the enum.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DrmDataSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored; elements are read through the index loop regardless.
        beginStructure.decodeSequentially();
        DrmData.Type type = null;
        boolean loop0 = true;
        byte[] bArr = null;
        int iAdd = 0;
        while (loop0) {
            // Loops until -1. Index 0 sets bit 1 and index 1 sets bit 2; any other index throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                loop0 = false;
            } else if (decodeElementIndex == 0) {
                bArr = (byte[]) beginStructure.decodeSerializableElement(serialDescriptor, 0, ByteArraySerializer.INSTANCE, bArr);
                iAdd |= 1;
            } else if (decodeElementIndex == 1) {
                // The enum serializer is built fresh for each element from the type's name and its
                // values(). serialize builds it the same way, so both directions agree on how the
                // enum is encoded.
                type = (DrmData.Type) beginStructure.decodeSerializableElement(serialDescriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), type);
                iAdd |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Mask 3 requires bits 0 and 1. For example, an input holding only data leaves iAdd = 1,
        // and 1 & 3 = 1 ≠ 3, so the missing type is reported.
        if (3 != (iAdd & 3)) {
            PluginExceptionsKt.throwMissingFieldException(iAdd, 3, serialDescriptor);
            throw null;
        }
        return new DrmData(bArr, type);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DrmData drmData = (DrmData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(drmData, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both elements are written unconditionally, data first and then type, matching the
        // descriptor order.
        beginStructure.encodeSerializableElement(descriptor, 0, ByteArraySerializer.INSTANCE, drmData.data);
        beginStructure.encodeSerializableElement(descriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), drmData.type);
        beginStructure.endStructure(descriptor);
    }
}
