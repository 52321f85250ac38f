/*
 * Converts the source-loaded event to and from a structure with one required element, source, at
 * index 0. The Source value goes through a contextual serializer: it uses a Source serializer
 * registered in the serializers module when there is one, and otherwise falls back to polymorphic
 * serialization of Source, which needs the concrete subclass to be registered. deserialize reads
 * indices until the end marker, records source in a bit mask, and throws a missing-field error
 * when the element never arrived.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.PluginExceptionsKt;
import i.TouchEventNames;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SourceLoadedSerializer implements KSerializer {

    public static final SourceLoadedSerializer INSTANCE = new SourceLoadedSerializer();

    /**
     * Its single element, source, is expected at index 0.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.Loaded", null, 1, "source", false);

    private SourceLoadedSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        Source source = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Any index other than 0 aborts decoding.
                if (index != 0) throw new UnknownFieldException(index);
                // The polymorphic fallback is used only when the module has no contextual Source
                // serializer, and the earlier source is passed as the previous value for decoders
                // that merge repeated elements.
                source = (Source) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), source);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With no source element, seen stays 0 and the missing-field error is thrown rather than
        // building an event around null.
        if ((seen & 1) == 1) return new SourceEvent.Loaded(source);
        PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
        throw null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SourceEvent.Loaded loaded = (SourceEvent.Loaded) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(loaded, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Builds the same contextual serializer with the same fallback as deserialize, so written
        // events can be read back; changing one side alone breaks that.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), loaded.source);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
