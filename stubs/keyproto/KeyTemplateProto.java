// Stand-in for Tink's KeyTemplate proto, as the ads SDK's bundled copy reads it.
package keyproto;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

public final class KeyTemplateProto {
    public final KeyTemplate proto;

    public KeyTemplateProto(KeyTemplate proto) {
        this.proto = proto;
    }


    public String getTypeUrl() {
        return proto.getTypeUrl();
    }

    public ByteString getValue() {
        return proto.getValue();
    }

    public OutputPrefixType getOutputPrefix() {
        return proto.getOutputPrefixType();
    }
}
