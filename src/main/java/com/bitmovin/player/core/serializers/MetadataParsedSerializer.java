/*
 * Converts SourceEvent.MetadataParsed to and from a structure with two required elements. Element
 * 0 is the metadata, handled through a contextual Metadata serializer with no fallback. Element 1
 * is the type string. Both directions resolve the Metadata serializer from the serializers module,
 * so the module must register one for Metadata. Decoding checks that both elements arrived before
 * it builds the event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;

import i.TouchEventNames;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MetadataParsedSerializer implements KSerializer {
    public static final MetadataParsedSerializer INSTANCE = new MetadataParsedSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.MetadataParsed", null, 2, "metadata", false);
        // "type" is added after the entry's element, giving it index 1, which is the index used
        // for the type string below.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private MetadataParsedSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored; the loop below handles elements in any order.
        beginStructure.decodeSequentially();
        Metadata metadata = null;
        String str = null;
        boolean loop0 = true;
        int iAdd = 0;
        while (loop0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                loop0 = false;
            } else if (decodeElementIndex == 0) {
                // The null fallback means this lookup must find a Metadata serializer in the
                // module, or decoding fails.
                ContextualSerializer contextualSerializer = new ContextualSerializer(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]);
                metadata = (Metadata) beginStructure.decodeSerializableElement(descriptor, 0, contextualSerializer, metadata);
                // Metadata sets bit 1 and type sets bit 2; any other index throws
                // UnknownFieldException.
                iAdd = 1 | iAdd;
            } else if (decodeElementIndex == 1) {
                str = beginStructure.decodeStringElement(descriptor, 1);
                iAdd = iAdd | 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // Both bits are required. For example, an input with only type gives iAdd = 2, and 2 & 3 =
        // 2 ≠ 3, so the missing metadata is reported.
        if (3 != (iAdd & 3)) {
            PluginExceptionsKt.throwMissingFieldException(iAdd, 3, descriptor);
            throw null;
        }
        return new SourceEvent.MetadataParsed((Metadata) metadata, str);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SourceEvent.MetadataParsed metadataParsed = (SourceEvent.MetadataParsed) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(metadataParsed, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Metadata and then type are always written in index order. The metadata goes through the
        // same module lookup as in decoding.
        beginStructure.encodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]), metadataParsed.metadata);
        beginStructure.encodeStringElement(descriptor, 1, metadataParsed.type);
        beginStructure.endStructure(descriptor);
    }
}
