// Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto, as the ads SDK's bundled copy names it: parsed with Tink's proto.
package app.core;

import app.core2.GeneratedMessage;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class KmsEnvelopeKeyFormat extends GeneratedMessage {
    private final KmsEnvelopeAeadKeyFormat proto;

    private KmsEnvelopeKeyFormat(KmsEnvelopeAeadKeyFormat proto) {
        this.proto = proto;
    }

    /** Parses the format; malformed bytes throw protobuf's InvalidProtocolBufferException. */
    public static KmsEnvelopeKeyFormat parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
        try {
            return new KmsEnvelopeKeyFormat(KmsEnvelopeAeadKeyFormat.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            // Thrown unchecked and undeclared here, while protobuf's generated parseFrom declares
            // this checked exception.
            throw KmsEnvelopeKeyFormat.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public String getKekUri() {
        return proto.getKekUri();
    }

    public boolean hasDekTemplate() {
        return proto.hasDekTemplate();
    }
}
