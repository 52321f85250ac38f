// Stand-in for Tink's ProtoKeySerialization, with the fields the shrunk code reads.
package app.core2;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

public final class SerializedKey implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public SerializedKey(String typeUrl, ByteString value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
