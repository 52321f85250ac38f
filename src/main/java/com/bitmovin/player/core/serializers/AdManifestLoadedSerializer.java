/*
 * Converts PlayerEvent.AdManifestLoaded to and from kotlinx.serialization structures with three
 * elements: adConfig, an optional nullable adBreak, and downloadTime. The single INSTANCE shares
 * one static descriptor that both directions pass to beginStructure and endStructure. Its element
 * indices 0, 1 and 2 match the branches in deserialize and the encode calls in serialize. Both ad
 * types go through a ContextualSerializer that falls back to a polymorphic serializer, so the
 * format's serializers module decides how the concrete ad classes are written.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.ql2;

import i.TouchEventNames;

public final class AdManifestLoadedSerializer implements KSerializer {
    public static final AdManifestLoadedSerializer INSTANCE = new AdManifestLoadedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private AdManifestLoadedSerializer() {
    }

    static {
        // Elements take indices in the order they are added, so adBreak becomes index 1 and
        // downloadTime index 2. adBreak is added as optional, so input may leave it out;
        // downloadTime is not optional.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded", null, 3, "adConfig", false);
        serialDescriptorImpl.addElement("adBreak", true);
        serialDescriptorImpl.addElement("downloadTime", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ql2.f(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
        beginStructure.decodeSequentially();
        long jDecodeLongElement = 0;
        // Bit mask of the elements read so far: 1 for adConfig, 2 for adBreak, 4 for downloadTime.
        int i = 0;
        AdBreak adBreak = null;
        AdConfig adConfig = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current local is passed as the previous value the decoder API takes; on a
                // first read it is null.
                adConfig = (AdConfig) beginStructure.decodeSerializableElement(serialDescriptorImpl, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), adConfig);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                adBreak = (AdBreak) beginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), adBreak);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                jDecodeLongElement = beginStructure.decodeLongElement(serialDescriptorImpl, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptorImpl);
        // Only adConfig and downloadTime are required, giving mask 5 (1 | 4). Example: input with
        // adBreak and downloadTime but no adConfig gives i = 6, and 6 & 5 = 4, so the
        // missing-field exception is raised. When bit 2 is clear, adBreak is passed as null.
        if (5 == (i & 5)) {
            return new PlayerEvent.AdManifestLoaded(adConfig, (i & 2) == 0 ? null : adBreak, jDecodeLongElement);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 5, serialDescriptorImpl);
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerEvent.AdManifestLoaded value = (PlayerEvent.AdManifestLoaded) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
        beginStructure.encodeSerializableElement(serialDescriptorImpl, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), value.getAdConfig());
        // A null adBreak is skipped unless the encoder asks for default values. This pairs with
        // the null substitution in deserialize, so a round trip keeps the null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 1) || value.getAdBreak() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), value.getAdBreak());
        }
        // downloadTime is always written because deserialize requires it.
        beginStructure.encodeLongElement(serialDescriptorImpl, 2, value.getDownloadTime());
        beginStructure.endStructure(serialDescriptorImpl);
    }
}
