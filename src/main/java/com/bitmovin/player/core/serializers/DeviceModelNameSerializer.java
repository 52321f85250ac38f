/*
 * Converts DeviceDescription.ModelName to and from a one-field structure whose only element, name
 * at index 0, is read and written as a string. Decoding loops over field indices until -1, marks
 * the field in a bitmask, and builds the ModelName only when that bit is set. Encoding opens the
 * structure, writes name and closes it.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.DeviceDescription;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializer for DeviceDescription.ModelName
 */
public final class DeviceModelNameSerializer implements dn.c_2 {

    public static final DeviceModelNameSerializer INSTANCE = new DeviceModelNameSerializer();
    /**
     * The descriptor is declared with 1 element, named "name", at index 0.
     */
    public static final hn.r1_2 descriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.DeviceDescription.ModelName", null, 1, "name", false);

    private DeviceModelNameSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Object a(gn.c_2 decoder) {
        ql2.f(decoder, "decoder");
        hn.r1_2 serialDescriptor = descriptor;
        gn.a_2 composite = decoder.c_5(serialDescriptor);
        composite.x();
        boolean reading = true;
        // Bit 1 records that name was read; if the input has no name field, seen stays 0.
        int seen = 0;
        String name = null;

        while (reading) {
            int index = composite.b0(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = composite.o(serialDescriptor, 0);
                    seen |= 1;
                    break;
                // Any index other than -1 or 0 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(serialDescriptor);
        // name is required: with seen=0, 0&1 is 0, not 1, so y.c_2.j runs and the throw null keeps
        // the method from returning.
        if (1 != (seen & 1)) {
            y.c_2.j(seen, 1, serialDescriptor);
            throw null;
        } else {
            return new DeviceDescription.ModelName(name);
        }
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        DeviceDescription.ModelName modelName = (DeviceDescription.ModelName) value;
        ql2.f(encoder, "encoder");
        ql2.f(modelName, "value");
        hn.r1_2 serialDescriptor = descriptor;
        gn.b_2 composite = encoder.c(serialDescriptor);
        // The single field is written at index 0, matching the descriptor.
        composite.P(serialDescriptor, 0, modelName.name);
        composite.b(serialDescriptor);
    }
}
