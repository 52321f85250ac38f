/*
 * Reads and writes VideoQuality as a seven-element structure: id, label, bitrate, codec,
 * frameRate, width and height at indices 0 to 6. Deserialize starts every field at null or zero
 * and fills the fields as indices arrive in any order, setting one mask bit per index. It refuses
 * to build the object unless all seven bits are set. Serialize writes every element in index
 * order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VideoQualitySerializer implements KSerializer {
    public static final VideoQualitySerializer INSTANCE = new VideoQualitySerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // All seven elements are flagged not optional, including the nullable label and codec.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 7);
        descriptor.addElement("id", false);
        descriptor.addElement("label", false);
        descriptor.addElement("bitrate", false);
        descriptor.addElement("codec", false);
        descriptor.addElement("frameRate", false);
        descriptor.addElement("width", false);
        descriptor.addElement("height", false);
        DESCRIPTOR = descriptor;
    }

    private VideoQualitySerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // These defaults only matter until the mask check, which rejects any input that left one
        // of them unset.
        String id = null;
        String label = null;
        String codec = null;
        float frameRate = 0.0f;
        // Each bit marks an element that has been decoded
        int seenFields = 0;
        int bitrate = 0;
        int width = 0;
        int height = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // Label may decode as an explicit null; that still counts as present and sets
                    // the bit with value 2.
                    label = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                    seenFields |= 2;
                    break;
                case 2:
                    // Each bit value doubles with the index, from 1 for id up to 64 for height.
                    bitrate = composite.decodeIntElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    codec = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, codec);
                    seenFields |= 8;
                    break;
                case 4:
                    frameRate = composite.decodeFloatElement(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    width = composite.decodeIntElement(descriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    height = composite.decodeIntElement(descriptor, 6);
                    seenFields |= 64;
                    break;
                default:
                    // Indices above 6 have no element and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // 127 is the bit values 1 through 64 together. If height is missing, seenFields is 63, 63
        // & 127 = 63, and the missing-field exception is thrown.
        if (127 != (seenFields & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, descriptor);
            // throwMissingFieldException does not return; this throw keeps control from reaching
            // the constructor.
            throw null;
        }
        return new VideoQuality(id, label, bitrate, codec, frameRate, width, height);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VideoQuality videoQuality = (VideoQuality) value;
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // id uses the non-null string encoder, while label and codec go through the nullable path
        // so that null can be written.
        composite.encodeStringElement(descriptor, 0, videoQuality.id);
        // One StringSerializer instance serves both nullable string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, videoQuality.label);
        composite.encodeIntElement(descriptor, 2, videoQuality.bitrate);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, videoQuality.codec);
        // frameRate is written as a float, matching decodeFloatElement at index 4.
        composite.encodeFloatElement(descriptor, 4, videoQuality.frameRate);
        composite.encodeIntElement(descriptor, 5, videoQuality.width);
        composite.encodeIntElement(descriptor, 6, videoQuality.height);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
