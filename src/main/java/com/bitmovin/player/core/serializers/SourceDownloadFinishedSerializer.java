/*
 * Converts source download-finished events to and from kotlinx.serialization formats as seven
 * required elements. These are the request type enum, url, a nullable last redirect location,
 * download time, HTTP status, size and a success flag. deserialize fills one local per element,
 * marks each in a bit mask, and builds the event only when all seven bits are set. serialize
 * writes every element unconditionally, in index order. The enum goes through a serializer built
 * from HttpRequestType.values(), so changing those constants changes what both sides accept.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class SourceDownloadFinishedSerializer implements KSerializer<SourceEvent.DownloadFinished> {
    public static final SourceDownloadFinishedSerializer INSTANCE = new SourceDownloadFinishedSerializer();
    /**
     * Elements are indexed 0 to 6 in the order added. None is optional, so every one must appear
     * in the input.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7);
        pluginGeneratedSerialDescriptor.addElement("downloadType", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("lastRedirectLocation", false);
        pluginGeneratedSerialDescriptor.addElement("downloadTime", false);
        pluginGeneratedSerialDescriptor.addElement("httpStatus", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        pluginGeneratedSerialDescriptor.addElement("isSuccess", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SourceDownloadFinishedSerializer() {
    }

    @Override
    public final SourceEvent.DownloadFinished deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        HttpRequestType httpRequestType = null;
        // Bit n of i is set once element n has been read
        int i = 0;
        boolean z = true;
        String str = null;
        String str2 = null;
        double d = 0.0d;
        int i2 = 0;
        long j = 0;
        boolean z2 = false;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Each recognised index stores its value and sets bit n. A repeated element overwrites
            // the earlier value, and an index above 6 throws UnknownFieldException.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The enum serializer is rebuilt on every call from the current
                    // HttpRequestType constants. A name in the input that matches no constant is
                    // rejected by that serializer.
                    httpRequestType = (HttpRequestType) beginStructure.decodeSerializableElement(descriptor2, 0, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()), httpRequestType);
                    i |= 1;
                    break;
                case 1:
                    str = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    // Required but nullable: the key must be present, but an explicit null is
                    // accepted and passed on as a null redirect location.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    d = beginStructure.decodeDoubleElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    i2 = beginStructure.decodeIntElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    j = beginStructure.decodeLongElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 6);
                    i |= 64;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // 127 means bits 0 through 6 are all set. For example, input without size leaves bit 5
        // (32) clear, giving mask 95, so MissingFieldException is thrown listing size.
        if (127 == (i & 127)) {
            return new SourceEvent.DownloadFinished(httpRequestType, str, str2, d, i2, j, z2);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 127, descriptor2);
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, SourceEvent.DownloadFinished downloadFinished) {
        Intrinsics.checkNotNullParameter((Object) encoder, "encoder");
        Intrinsics.checkNotNullParameter((Object) downloadFinished, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Uses the same enum serializer shape as deserialize, so the names written here can be
        // read back.
        beginStructure.encodeSerializableElement(descriptor2, 0, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.network.HttpRequestType", HttpRequestType.values()), downloadFinished.getDownloadType());
        beginStructure.encodeStringElement(descriptor2, 1, downloadFinished.getUrl());
        // Written even when null, because the element is required and decoding would otherwise
        // reject the output.
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, downloadFinished.getLastRedirectLocation());
        beginStructure.encodeDoubleElement(descriptor2, 3, downloadFinished.getDownloadTime());
        beginStructure.encodeIntElement(descriptor2, 4, downloadFinished.getHttpStatus());
        beginStructure.encodeLongElement(descriptor2, 5, downloadFinished.getSize());
        // Order matches the descriptor indices, though decoding accepts the elements in any order.
        beginStructure.encodeBooleanElement(descriptor2, 6, downloadFinished.isSuccess());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
