/*
 * Converts PlayerEvent.AdSkipped to and from a structure with a single optional element, the ad at
 * index 0. The ad is written and read through a contextual Ad serializer whose fallback is a
 * nullable polymorphic Ad serializer. Both directions share the singleton INSTANCE and the static
 * descriptor. Each direction opens the structure with beginStructure and must close it with
 * endStructure on the same descriptor.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

import i.TouchEventNames;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AdSkippedSerializer implements KSerializer {
    public static final AdSkippedSerializer INSTANCE = new AdSkippedSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor =
            TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdSkipped", null, 1, "ad", true);

    private AdSkippedSerializer() {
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
        // The result is ignored, so decoding always goes through the index loop below, whatever
        // order the format reports elements in.
        beginStructure.decodeSequentially();
        Ad ad = null;
        boolean loop0 = true;
        int iAdd = 0;
        while (loop0) {
            // Indices are read until -1, which means the structure has ended. Index 0 is the ad,
            // and any other index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                loop0 = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The Ad serializer is looked up in the serializers module first. If the module
                // has no entry for Ad, the nullable polymorphic Ad serializer is used instead.
                ContextualSerializer contextualSerializer = new ContextualSerializer(Reflection.getOrCreateKotlinClass(Ad.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]);
                ad = (Ad) beginStructure.decodeNullableSerializableElement(descriptor, 0, contextualSerializer, ad);
                // Bit 0 records that the ad element was present.
                iAdd |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        // With mask 0, no element counts as required, so this test is always false and an input
        // without "ad" is accepted.
        if ((iAdd & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(iAdd, 0, descriptor);
            throw null;
        }
        // When the input had no ad element, bit 0 is still clear and the event is built with a
        // null ad.
        Ad ad2 = (iAdd & 1) == 0 ? null : ad;
        return new PlayerEvent.AdSkipped((Ad) ad2);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.AdSkipped adSkipped = (PlayerEvent.AdSkipped) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adSkipped, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The ad is written when it is non-null, or when the format asks for default values to be
        // encoded. Otherwise the element is left out, and decoding that output gives a null ad
        // again.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || adSkipped.ad != null) {
            ContextualSerializer contextualSerializer = new ContextualSerializer(Reflection.getOrCreateKotlinClass(Ad.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]);
            beginStructure.encodeNullableSerializableElement(descriptor, 0, contextualSerializer, adSkipped.ad);
        }
        beginStructure.endStructure(descriptor);
    }
}
