/*
 * Encodes RemoteControlConfig as a flat set of string elements. An optional receiverStylesheetUrl
 * comes first, followed by every customReceiverConfig value, each turned into text with
 * String.valueOf. Element indices are resolved against a descriptor built on each call from the
 * same flag and config. The structure is opened and closed with the surrogate's descriptor.
 * Decoding always throws.
 */
package com.bitmovin.player.core.serializers;

import app.casting.serialization.RemoteControlDescriptorBuilder;

import com.bitmovin.player.api.casting.RemoteControlConfig;

import i.RequestUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlConfigSerializer implements KSerializer {
    public static final RemoteControlConfigSerializer INSTANCE = new RemoteControlConfigSerializer();
    public static final SerialDescriptor descriptor = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();

    private RemoteControlConfigSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing RemoteControlConfig not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RemoteControlConfig remoteControlConfig = (RemoteControlConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(remoteControlConfig, "value");
        // z is true only when a stylesheet URL is set and the custom map has no
        // "receiverStylesheetUrl" key. For example, with a URL set and a map holding that key, z
        // is false, and only the map's value is written under that key.
        boolean z = remoteControlConfig.receiverStylesheetUrl != null && !remoteControlConfig.customReceiverConfig.containsKey("receiverStylesheetUrl");
        // Rebuilt on every call because it takes z and this particular config as input.
        SerialDescriptor serialDescriptorBuildClassSerialDescriptor = fn.l_2.c("RemoteControlConfigSerializer", new SerialDescriptor[0], new RemoteControlDescriptorBuilder(z, remoteControlConfig));
        SerialDescriptor descriptor2 = RemoteControlConfigSurrogate.Companion.serializer().getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        if (z) {
            beginStructure.encodeStringElement(serialDescriptorBuildClassSerialDescriptor, 0, String.valueOf(remoteControlConfig.receiverStylesheetUrl));
        }
        int i = 0;
        // Map keys are visited in keySet order, and that position becomes the element index.
        for (Object key : remoteControlConfig.customReceiverConfig.keySet()) {
            int i2 = i + 1;
            // Guards against the counter wrapping negative after Integer.MAX_VALUE entries.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) key;
            // The stylesheet URL, when written, takes index 0 and shifts the map entries by one
            beginStructure.encodeStringElement(serialDescriptorBuildClassSerialDescriptor, i + (z ? 1 : 0), String.valueOf(remoteControlConfig.customReceiverConfig.get(str)));
            i = i2;
        }
        // Closed with the same surrogate descriptor passed to beginStructure.
        beginStructure.endStructure(descriptor2);
    }
}
