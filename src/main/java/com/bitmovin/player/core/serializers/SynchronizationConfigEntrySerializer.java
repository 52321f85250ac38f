/*
 * Reads and writes SynchronizationConfigEntry as a two-element structure: a source string at index
 * 0 and a LiveSynchronizationMethod enum at index 1. Deserialize accepts the elements in any order
 * and records each in a bit mask. Once the structure ends, it requires both bits before
 * constructing the entry. Serialize writes the elements in index order with an enum serializer
 * built from the same serial name, so both sides agree on the enum.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.live.LiveSynchronizationMethod;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SynchronizationConfigEntrySerializer implements KSerializer {
    public static final SynchronizationConfigEntrySerializer INSTANCE = new SynchronizationConfigEntrySerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Both elements are flagged not optional, which is why decoding insists on both.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2);
        descriptor.addElement("source", false);
        descriptor.addElement("method", false);
        DESCRIPTOR = descriptor;
    }

    private SynchronizationConfigEntrySerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // These stay null until their element is read; the mask check below stops a null from
        // reaching the constructor.
        String source = null;
        LiveSynchronizationMethod liveSynchronizationMethod = null;
        // Each bit marks an element that has been decoded
        int seenFields = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The enum serializer is rebuilt on each read from the enum's serial name and
                // values(), and the value decoded so far is passed as the previous value.
                liveSynchronizationMethod = composite.decodeSerializableElement(descriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), liveSynchronizationMethod);
                seenFields |= 2;
            } else {
                source = composite.decodeStringElement(descriptor, 0);
                seenFields |= 1;
            }
        }
        composite.endStructure(descriptor);
        // Mask 3 combines the bits with values 1 and 2. If only source arrived, seenFields is 1, 1
        // & 3 = 1, and the exception reports method as missing.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, descriptor);
            throw null;
        }
        return new SynchronizationConfigEntry(source, liveSynchronizationMethod);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SynchronizationConfigEntry synchronizationConfigEntry = (SynchronizationConfigEntry) value;
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, synchronizationConfigEntry.source);
        composite.encodeSerializableElement(descriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", LiveSynchronizationMethod.values()), synchronizationConfigEntry.method);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
