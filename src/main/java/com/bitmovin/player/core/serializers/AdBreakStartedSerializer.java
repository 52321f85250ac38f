/*
 * Converts PlayerEvent.AdBreakStarted to and from a kotlinx.serialization structure that holds one
 * element, adBreak. Both directions share the static descriptor. Each call builds a new
 * ContextualSerializer for AdBreak whose fallback is a nullable PolymorphicSerializer, so a
 * serializer registered for AdBreak in the format's serializers module is preferred when present.
 * Decoding runs the usual element-index loop, marks what it saw in a bit mask and builds the event
 * from those values, using null for an absent ad break.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.core.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import i.TouchEventNames;

public final class AdBreakStartedSerializer implements KSerializer {
    /**
     * Single shared instance; the constructor is private, so every caller goes through INSTANCE.
     */
    public static final AdBreakStartedSerializer INSTANCE = new AdBreakStartedSerializer();
    /**
     * Shared by deserialize, serialize and getDescriptor; it carries the event's serial name and
     * the single element name adBreak at index 0.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry(
            "com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted", null, 1, "adBreak", true);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AdBreakStartedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        AdBreak defaultAdBreak = null;
        AdBreak adBreak = null;
        int doNext = 1;
        int fieldCount = 0;
        // Reads element indices until the decoder returns -1, the end marker; any index other than
        // 0 is an element this event lacks and fails with UnknownFieldException.
        while (doNext != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The current adBreak is passed as the previous value, as the decoding API
                // expects, and bit 0 of fieldCount then records that the element appeared, even
                // when its decoded value is null.
                adBreak = composite.decodeNullableSerializableElement(descriptor, 0,
                        new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class),
                        BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(
                                Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                        new KSerializer[0]), adBreak);
                fieldCount |= 1;
                continue;
            }
            doNext = 0;
        }
        composite.endStructure(descriptor);
        if ((fieldCount & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(fieldCount, 0, descriptor);
            throw null;
        }
        // adBreak is optional and falls back to null when absent
        AdBreak resolvedAdBreak = (fieldCount & 1) != 0 ? adBreak : defaultAdBreak;
        return new PlayerEvent.AdBreakStarted(resolvedAdBreak);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.AdBreakStarted started = (PlayerEvent.AdBreakStarted) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(started, "value");
        PluginGeneratedSerialDescriptor descriptor = AdBreakStartedSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // adBreak is written only when the format asks for defaults or the value is non-null, so a
        // null ad break is left out of the output and reads back as null through the fallback in
        // deserialize.
        if ((composite.shouldEncodeElementDefault(descriptor, 0) || started.adBreak != null ? 1 : 0) != 0) {
            composite.encodeNullableSerializableElement(descriptor, 0,
                    new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class),
                    BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(
                            Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])),
                    new KSerializer[0]), started.adBreak);
        }
        composite.endStructure(descriptor);
    }

    private AdBreakStartedSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
