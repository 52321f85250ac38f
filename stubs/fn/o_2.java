// Stands in for kotlinx.serialization's renamed descriptor (made by SerialDescriptor(name, original)) under its shrunk name.
package fn;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class o_2 extends e_2.Of {
    public o_2(SerialDescriptor real) {
        super(real);
    }
}
