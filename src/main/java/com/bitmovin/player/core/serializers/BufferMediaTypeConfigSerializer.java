/*
 * Converts BufferMediaTypeConfig, whose only element is the forward buffer duration as a double.
 * Decoding uses 50.0 when the element is absent. Encoding leaves the element out when it compares
 * equal to 50.0, unless output.Z asks for it. Both directions therefore share the same default of
 * 50.0.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import kotlinx.serialization.UnknownFieldException;

public final class BufferMediaTypeConfigSerializer
implements dn.c_2 {
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();
    public static final hn.r1_2 descriptor;

    static {
        // A single element at index 0; both a and b refer to it by that index.
        hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1);
        desc.j("forwardDuration", true);
        descriptor = desc;
    }

    private BufferMediaTypeConfigSerializer() {
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        hn.r1_2 desc = descriptor;
        gn.a_2 input = decoder.c_5(desc);
        input.x();
        double decodedForwardDuration = 0.0;
        boolean reading = true;
        // Bit set of the elements found in the input.
        int present = 0;
        while (reading) {
            int index = input.b0(desc);
            // -1 ends reading, index 0 is the duration, and any other index throws
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                decodedForwardDuration = input.i(desc, 0);
                present |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.b(desc);
        if ((present & 0) != 0) {
            y.c_2.j(present, 0, desc);
            throw null;
        }
        // Example: an empty input leaves present = 0, so bit 1 is clear and the duration is 50.0.
        // An input carrying 30.0 sets bit 1 and keeps 30.0.
        double forwardDuration = (present & 1) == 0 ? 50.0 : decodedForwardDuration;
        return new BufferMediaTypeConfig(forwardDuration);
    }

    @Override
    public final void b(gn.d_2 encoder, Object value) {
        BufferMediaTypeConfig config = (BufferMediaTypeConfig) value;
        hn.r1_2 desc = descriptor;
        gn.b_2 output = encoder.c(desc);
        // The default duration is only written when the encoder asks for defaults.
        if (output.Z(desc, 0) || Double.compare(config.forwardDuration, 50.0) != 0) {
            // Writes the double exactly as held, including values that differ from 50.0 only
            // slightly.
            output.B(desc, 0, config.forwardDuration);
        }
        output.b(desc);
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
