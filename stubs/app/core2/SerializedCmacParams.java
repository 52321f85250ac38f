// Stand-in for Tink's ProtoParametersSerialization, with the key template field the shrunk code reads.
package app.core2;

import com.google.crypto.tink.proto.KeyTemplate;

public final class SerializedCmacParams implements Serialization {
    public final KeyTemplate template;

    public SerializedCmacParams(KeyTemplate template) {
        this.template = template;
    }
}
