/*
 * Converts a source audio-quality change event to and from a structure with two required elements,
 * the source quality and the target quality. Each quality goes through a ContextualSerializer, so
 * the format's serializers module must supply one for AudioQuality at runtime. Either element may
 * hold null, but both must be present in the input. A two-bit mask records which elements were
 * seen, and decoding fails unless both bits are set.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import i.TouchEventNames;

import kotlinx.serialization.UnknownFieldException;

public final class SourceAudioQualityChangedSerializer implements KSerializer<SourceEvent.AudioQualityChanged> {

    public static final SourceAudioQualityChangedSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SourceAudioQualityChangedSerializer sourceAudioQualityChangedSerializer = new SourceAudioQualityChangedSerializer();
        INSTANCE = sourceAudioQualityChangedSerializer;
        // Index 0 is sourceQuality and index 1 is targetQuality; both are required (false) even
        // though their values are nullable.
        PluginGeneratedSerialDescriptor entry = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged", null, 2, "sourceQuality", false);
        entry.addElement("targetQuality", false);
        descriptor = entry;
    }

    private SourceAudioQualityChangedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public SourceEvent.AudioQualityChanged deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        AudioQuality audioQuality2 = null;
        AudioQuality audioQuality3 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // decodeNullableSerializableElement accepts an explicit null, and that still
                // counts as seen and sets the bit.
                audioQuality2 = (AudioQuality) beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQuality2);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                audioQuality3 = (AudioQuality) beginStructure.decodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQuality3);
                i2 |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: sourceQuality alone yields i2 = 1, so this fails for targetQuality; with both
        // present, even both null, i2 = 3 and an event with two nulls is built.
        if (3 != (3 & i2)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            throw null;
        }
        // Argument order is source then target, matching indices 0 and 1.
        return new SourceEvent.AudioQualityChanged(audioQuality2, audioQuality3);
    }


    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioQualityChanged audioQualityChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioQualityChanged, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are written unconditionally, null included, so output from here carries
        // both elements and passes the mask check above.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQualityChanged.sourceQuality);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQualityChanged.targetQuality);
        beginStructure.endStructure(descriptor2);
    }
}
