// Stands in for kotlinx.serialization's class descriptor (built by buildClassSerialDescriptor) under its shrunk name.
package fn;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class f_2 extends e_2.Of {
    public f_2(SerialDescriptor real) {
        super(real);
    }
}
