/*
 * Converts PlayerEvent.LicenseValidated to and from kotlinx.serialization formats as a structure
 * with one required element, data, which holds the LicenseData. Both directions resolve the
 * LicenseData serializer through a ContextualSerializer with no fallback, so a LicenseData
 * serializer must be registered in the serializers module in use. deserialize rebuilds the event
 * from the decoded data after checking that the element was present.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.LicenseData;

import i.TouchEventNames;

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

import app.core.ql2;

public final class LicenseValidatedSerializer implements KSerializer {

    /**
     * Single shared instance; the private constructor prevents others from being created.
     */
    public static final LicenseValidatedSerializer INSTANCE = new LicenseValidatedSerializer();

    /**
     * Obtained from TouchEventNames.createEntry with the event's serial name and the single
     * element name data; index 0 in deserialize and serialize refers to that element.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.LicenseValidated", null, 1, "data", false);

    private LicenseValidatedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ql2.f(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        LicenseData licenseData = null;
        int seenMask = 0;
        boolean decoding = true;
        // Loops until the decoder reports -1; any index other than 0 is rejected with
        // UnknownFieldException.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A new ContextualSerializer is built on each decode. A repeated data element
                // replaces the earlier value, which is passed in as the previous one.
                licenseData = (LicenseData) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LicenseData.class), null, new KSerializer[0]), licenseData);
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Checked after endStructure. A mask of 0 means the input had no data element, and in that
        // case the mask, the required mask 1 and the descriptor go to y.c_2.j.
        if (1 != (seenMask & 1)) {
            y.c_2.j(seenMask, 1, pluginGeneratedSerialDescriptor);
        }
        return new PlayerEvent.LicenseValidated(licenseData);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object o) {
        PlayerEvent.LicenseValidated value = (PlayerEvent.LicenseValidated) o;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes value.data through the same contextual lookup that decoding uses, so round trips
        // agree.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LicenseData.class), null, new KSerializer[0]), value.data);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
