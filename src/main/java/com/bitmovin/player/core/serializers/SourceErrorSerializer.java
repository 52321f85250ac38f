/*
 * Converts a source error event to and from a two-element structure: an error code handled by
 * SourceErrorCodeSerializer, and a message string. Neither element has a default. Decoding marks
 * code with bit 1 and message with bit 2, then requires both bits before it builds the event.
 * Encoding writes code and then message, matching the indices that decoding expects.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import i.TouchEventNames;

import kotlinx.serialization.UnknownFieldException;

public final class SourceErrorSerializer implements KSerializer<SourceEvent.Error> {

    public static final SourceErrorSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SourceErrorSerializer sourceErrorSerializer = new SourceErrorSerializer();
        INSTANCE = sourceErrorSerializer;
        // Code is index 0 and message is index 1, and both are required (false), which the mask of
        // 3 in deserialize enforces.
        PluginGeneratedSerialDescriptor entry = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.Error", null, 2, "code", false);
        entry.addElement("message", false);
        descriptor = entry;
    }

    private SourceErrorSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public SourceEvent.Error deserialize(Decoder decoder) {
        String str;
        SourceErrorCode sourceErrorCode;
        int i;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        String str2 = null;
        boolean z = true;
        int i2 = 0;
        SourceErrorCode sourceErrorCode2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Delegates to SourceErrorCodeSerializer, the same serializer used on encoding, so
                // a code written here decodes back to the same constant.
                sourceErrorCode2 = (SourceErrorCode) beginStructure.decodeSerializableElement(descriptor2, 0, SourceErrorCodeSerializer.INSTANCE, sourceErrorCode2);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // Here i carries just the message bit; it becomes the full required mask 3 after
                // the loop.
                i = 2;
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i2 |= i;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        str = str2;
        sourceErrorCode = sourceErrorCode2;
        i = 3;
        beginStructure.endStructure(descriptor2);
        // Example: input with only code gives i2 = 1, which fails this check because 1 & 3 is not
        // 3, and the message is reported as missing.
        if (i != (i2 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            throw null;
        }
        // The trailing null means a decoded event restores only code and message.
        return new SourceEvent.Error(sourceErrorCode, str, null);
    }


    @Override
    public void serialize(Encoder encoder, SourceEvent.Error error) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(error, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written unconditionally, like message below, since neither element has a default to
        // skip.
        beginStructure.encodeSerializableElement(descriptor2, 0, SourceErrorCodeSerializer.INSTANCE, error.code);
        beginStructure.encodeStringElement(descriptor2, 1, error.message);
        beginStructure.endStructure(descriptor2);
    }
}
