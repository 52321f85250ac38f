/*
 * Converts ad manifest load events to and from any kotlinx.serialization format as a two-element
 * structure. The first element, adConfig, must be present. The second, adBreak, may be null or
 * absent. Both go through contextual serializers, so the format's serializers module can supply
 * the concrete serializer, with a polymorphic serializer over the declared type as the fallback.
 * The shared instance and its static descriptor fix the element names and indices that deserialize
 * and serialize both depend on.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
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

public final class AdManifestLoadSerializer implements KSerializer<PlayerEvent.AdManifestLoad> {
    public static final AdManifestLoadSerializer INSTANCE = new AdManifestLoadSerializer();
    /**
     * Describes the structure to encoders and decoders. Index 0 is adConfig and index 1 is
     * adBreak, and these must match the indices passed in deserialize and serialize.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2);
        pluginGeneratedSerialDescriptor.addElement("adConfig", false);
        // The true flag marks adBreak as optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("adBreak", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdManifestLoadSerializer() {
    }

    @Override
    public final PlayerEvent.AdManifestLoad deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        AdBreak adBreak = null;
        boolean z = true;
        // Bit n of i is set once element n has been read
        int i = 0;
        AdConfig adConfig = null;
        // Reads elements in whatever order the decoder reports them until it returns -1. Any index
        // other than 0 or 1 raises UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The contextual lookup for AdConfig is tried first; if the module registers
                // nothing, the polymorphic serializer resolves the concrete subclass. The value
                // read so far is passed as previousValue.
                adConfig = (AdConfig) beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), adConfig);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // The nullable wrapper lets an explicit null in the input decode as a null
                // adBreak, while still setting bit 1.
                adBreak = (AdBreak) beginStructure.decodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), adBreak);
                i |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Only bit 0 (adConfig) is required. For example, mask 2 (only adBreak seen) gives 2 & 1 =
        // 0, so MissingFieldException is thrown naming adConfig.
        if (1 == (i & 1)) {
            // adBreak stays null when bit 1 is unset, the same result as an explicit null.
            return new PlayerEvent.AdManifestLoad(adConfig, (i & 2) == 0 ? null : adBreak);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor2);
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, PlayerEvent.AdManifestLoad adManifestLoad) {
        Intrinsics.checkNotNullParameter((Object) encoder, "encoder");
        Intrinsics.checkNotNullParameter((Object) adManifestLoad, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), adManifestLoad.getAdConfig());
        // adBreak is written when it is non-null, or when the format asks for defaults to be
        // encoded. Otherwise a null adBreak is left out, which decodes back to null.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || adManifestLoad.getAdBreak() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), adManifestLoad.getAdBreak());
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
