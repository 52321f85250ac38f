/*
 * Encodes Metadata by copying its entries into a list, in index order, and writing a
 * MetadataSurrogate built from that list and the presentation time. The descriptor is the
 * surrogate's own, so the output has MetadataSurrogate's shape. Decoding always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.Metadata;

import i.RequestUtils;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataSerializer implements KSerializer {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();

    public static final SerialDescriptor descriptor = MetadataSurrogate.Companion.serializer().getDescriptor();

    private MetadataSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Always throws the exception built by RequestUtils.newRequest; Metadata cannot be read
        // back through this serializer.
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing Metadata not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Metadata metadata = (Metadata) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(metadata, "value");
        // The count comes from entries, but each entry is fetched with metadata.get(i).
        // checkNotNull fails if get returns null for any index below that count.
        int size = metadata.entries.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            Metadata.Entry entryA = metadata.get(i);
            Intrinsics.checkNotNull(entryA);
            arrayList.add(entryA);
        }
        // The presentation time is passed through unchanged alongside the copied entries.
        MetadataSurrogate metadataSurrogate = new MetadataSurrogate(arrayList, metadata.presentationTime);
        encoder.encodeSerializableValue(MetadataSurrogate.Companion.serializer(), metadataSurrogate);
    }
}
