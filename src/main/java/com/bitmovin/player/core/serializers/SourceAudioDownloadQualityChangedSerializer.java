/*
 * Converts SourceEvent.AudioDownloadQualityChanged to and from a two-element structure, with
 * sourceQuality at index 0 and targetQuality at index 1. Both are AudioQuality values handled
 * through a ContextualSerializer with no fallback, so the format's serializers module must supply
 * a serializer for AudioQuality. Decoding tracks the elements it sees in a two-bit mask and
 * requires both. Encoding always writes both, including nulls.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.core.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import i.TouchEventNames;

public final class SourceAudioDownloadQualityChangedSerializer implements KSerializer {
    public static final SourceAudioDownloadQualityChangedSerializer INSTANCE =
            new SourceAudioDownloadQualityChangedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements are added in index order, sourceQuality first, and the decode branches rely on
        // that order.
        PluginGeneratedSerialDescriptor serialDescriptor = TouchEventNames.createEntry(
                "com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged", null, 2,
                "sourceQuality", false);
        serialDescriptor.addElement("targetQuality", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SourceAudioDownloadQualityChangedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        AudioQuality targetQuality = null;
        AudioQuality sourceQuality = null;
        int doNext = 1;
        int fieldCount = 0;
        // The index checks are nested: 0 is source, 1 is target, -1 ends the loop, and any other
        // index is unknown.
        while (doNext != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Nullable decoding accepts an explicit null, and that still counts the
                    // element as seen by setting bit 0x2.
                    targetQuality = composite.decodeNullableSerializableElement(descriptor, 1,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null,
                            new KSerializer[0]), targetQuality);
                    fieldCount |= 2;
                    continue;
                }
                sourceQuality = composite.decodeNullableSerializableElement(descriptor, 0,
                        new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null,
                        new KSerializer[0]), sourceQuality);
                fieldCount |= 1;
                continue;
            }
            doNext = 0;
        }
        composite.endStructure(descriptor);
        // both elements are required
        if (3 != (fieldCount & 3)) {
            // Example: input with only sourceQuality gives mask 1, and 1 & 3 = 1 is not 3, so a
            // MissingFieldException reports targetQuality as missing. Input with both elements
            // gives 3 and passes.
            PluginExceptionsKt.throwMissingFieldException(fieldCount, 3, descriptor);
            throw null;
        }
        return new SourceEvent.AudioDownloadQualityChanged(sourceQuality, targetQuality);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SourceEvent.AudioDownloadQualityChanged changed = (SourceEvent.AudioDownloadQualityChanged) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(changed, "value");
        PluginGeneratedSerialDescriptor descriptor = SourceAudioDownloadQualityChangedSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are written unconditionally in index order, so the output always has the
        // two keys the decoder requires.
        composite.encodeNullableSerializableElement(descriptor, 0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null,
                new KSerializer[0]), changed.sourceQuality);
        composite.encodeNullableSerializableElement(descriptor, 1,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null,
                new KSerializer[0]), changed.targetQuality);
        composite.endStructure(descriptor);
    }

    private SourceAudioDownloadQualityChangedSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
