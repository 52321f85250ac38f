/*
 * Converts a device name description to and from a structure with one required string element,
 * name, at index 0. deserialize reads element indices until the decoder reports the end, records
 * in a bit mask whether name was seen, and then either builds the DeviceName or throws a
 * missing-field error. serialize writes that single element between beginStructure and
 * endStructure on the shared descriptor.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.DeviceDescription;

import kotlinx.serialization.internal.PluginExceptionsKt;
import i.TouchEventNames;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceDeviceNameSerializer implements KSerializer {

    public static final DeviceDeviceNameSerializer INSTANCE = new DeviceDeviceNameSerializer();

    /**
     * Its only element, name, sits at index 0, the one index deserialize accepts.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.DeviceDescription.DeviceName", null, 1, "name", false);

    private DeviceDeviceNameSerializer() {}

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
        // Stays null only if the element never arrives, and in that case the mask check below
        // throws instead of passing null on.
        String name = null;
        int seen = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Any other index aborts decoding with UnknownFieldException.
                if (index != 0) throw new UnknownFieldException(index);
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // A repeated name element overwrites the earlier one, and the bit simply stays
                // set.
                seen |= 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, an input holding only name sets seen to 1 and yields a DeviceName, while an
        // input with no elements leaves seen at 0 and reaches the throw below.
        if ((seen & 1) == 1) return new DeviceDescription.DeviceName(name);
        PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
        // The call above always throws, so this line only ends the path for Java's flow analysis.
        throw null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceDescription.DeviceName deviceName = (DeviceDescription.DeviceName) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(deviceName, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written as a plain string element, matching decodeStringElement on the way back.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, deviceName.name);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
