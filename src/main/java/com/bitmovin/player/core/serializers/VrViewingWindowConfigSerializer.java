/*
 * Converts a VR viewing window config to and from four optional double elements: maxPitch, maxYaw,
 * minPitch and minYaw, at indices 0 to 3. Decoding records each element it sees in a four-bit mask
 * and fills any missing one with its default: 90, 360, -90 and 0 respectively. Encoding omits an
 * element equal to its default unless the encoder asks for defaults. The two sets of defaults must
 * stay in step for values to survive a round trip.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.vr.VrViewingWindowConfig;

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

public final class VrViewingWindowConfigSerializer implements KSerializer<VrViewingWindowConfig> {

    public static final VrViewingWindowConfigSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VrViewingWindowConfigSerializer vrViewingWindowConfigSerializer = new VrViewingWindowConfigSerializer();
        INSTANCE = vrViewingWindowConfigSerializer;
        // true marks each element optional, and the order of names fixes the indices used below.
        PluginGeneratedSerialDescriptor entry = TouchEventNames.createEntry("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4, "maxPitch", true);
        entry.addElement("maxYaw", true);
        entry.addElement("minPitch", true);
        entry.addElement("minYaw", true);
        descriptor = entry;
    }

    private VrViewingWindowConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public VrViewingWindowConfig deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        double d5 = 0.0d;
        double d6 = 0.0d;
        double d7 = 0.0d;
        int i2 = 0;
        // d5, d8, d6 and d7 hold indices 0, 1, 2 and 3 in that order, which is not the numeric
        // order of their names.
        double d8 = 0.0d;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                d5 = beginStructure.decodeDoubleElement(descriptor2, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                d8 = beginStructure.decodeDoubleElement(descriptor2, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                d6 = beginStructure.decodeDoubleElement(descriptor2, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                d7 = beginStructure.decodeDoubleElement(descriptor2, 3);
                i2 |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Every element is optional, so no field is required here.
        if ((i2 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i2, 0, descriptor2);
            throw null;
        }
        // Example: input with only minYaw = 10 gives i2 = 8, producing maxPitch 90, maxYaw 360,
        // minPitch -90 and minYaw 10.
        return new VrViewingWindowConfig((i2 & 1) == 0 ? 90.0d : d5, (i2 & 2) == 0 ? 360.0d : d8, (i2 & 4) == 0 ? -90.0d : d6, (i2 & 8) == 0 ? 0.0d : d7);
    }


    @Override
    public void serialize(Encoder encoder, VrViewingWindowConfig vrViewingWindowConfig) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vrViewingWindowConfig, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Double.compare is exact: a maxPitch of exactly 90.0 is omitted, but 89.999 or NaN is
        // written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || Double.compare(vrViewingWindowConfig.maxPitch, 90.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 0, vrViewingWindowConfig.maxPitch);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || Double.compare(vrViewingWindowConfig.maxYaw, 360.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 1, vrViewingWindowConfig.maxYaw);
        }
        // Must compare against -90.0, the same default deserialize uses for a missing index 2.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || Double.compare(vrViewingWindowConfig.minPitch, -90.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 2, vrViewingWindowConfig.minPitch);
        }
        // The default here is 0.0, and Double.compare distinguishes -0.0 from 0.0, so a minYaw of
        // -0.0 is written rather than omitted.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || Double.compare(vrViewingWindowConfig.minYaw, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 3, vrViewingWindowConfig.minYaw);
        }
        beginStructure.endStructure(descriptor2);
    }
}
