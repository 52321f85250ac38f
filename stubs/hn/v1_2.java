// Stands in for kotlinx.serialization.internal.PrimitiveSerialDescriptor under its shrunk name.
package hn;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class v1_2 extends fn.e_2.Of {
    public v1_2(SerialDescriptor real) {
        super(real);
    }
}
