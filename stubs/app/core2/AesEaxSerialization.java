// Stand-in for Tink's AesEaxProtoSerialization: the type URL and the output prefix to variant mapping.
package app.core2;

import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public final class AesEaxSerialization {
    public static final SerializationId TYPE_ID = new SerializationId("type.googleapis.com/google.crypto.tink.AesEaxKey");

    private AesEaxSerialization() {
    }

    public static AesEaxParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesEaxParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesEaxParameters.Variant.CRUNCHY;
            case RAW:
                return AesEaxParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
