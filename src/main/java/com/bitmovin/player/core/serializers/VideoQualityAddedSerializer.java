/*
 * Encodes and decodes the VideoQualityAdded source event as a structure with one element, its
 * video quality, at index 0. The VideoQuality itself goes through a contextual serializer, so the
 * format's serializers module must supply one for VideoQuality. Decoding loops until DECODE_DONE,
 * rejects any index other than 0 and fails if the element never appeared. Serializing always
 * writes that single element.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

import checks.Checks;
import kotlinx.serialization.internal.PluginExceptionsKt;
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

public final class VideoQualityAddedSerializer implements KSerializer {

    /**
     * Both deserialize and serialize read and write the quality as element 0 against this
     * descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1, "videoQuality", false);

    public static final VideoQualityAddedSerializer INSTANCE = new VideoQualityAddedSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // Here 1 means keep reading and 0 means stop. The only way out of the loop is DECODE_DONE
        // (-1).
        int reading = 1;
        VideoQuality videoQuality = null;
        int seen = 0;
        while (reading == 1) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A new ContextualSerializer is built on each call. The actual VideoQuality
                // serializer is looked up from the decoder's serializers module at this point.
                videoQuality = (VideoQuality) composite.decodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), videoQuality);
                // This bit records that element 0 was seen, even if it appears more than once.
                seen |= 1;
            } else {
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // The required check runs after endStructure. Input without element 0 leaves seen at 0 and
        // raises a missing-field error instead of building an event with a null quality.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            // This throw null is reached only if the call above returns. It marks the path as
            // ending.
            throw null;
        }
        return new SourceEvent.VideoQualityAdded(videoQuality);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SourceEvent.VideoQualityAdded value = (SourceEvent.VideoQualityAdded) o;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The event's b field is written as element 0 with the same contextual lookup that
        // deserialize uses.
        composite.encodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), value.b);
        composite.endStructure(descriptor);
    }

    private VideoQualityAddedSerializer() {
    }
}
