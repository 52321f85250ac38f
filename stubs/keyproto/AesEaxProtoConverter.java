// Stand-in for Tink's AesEaxProtoSerialization under the name the ads SDK's bundled copy uses: the registry and the output prefix to variant mapping.
package keyproto;

import java.security.GeneralSecurityException;

import app.core2.AesEaxSerialization;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class AesEaxProtoConverter {
    public static final ProtoRegistry REGISTRY = new ProtoRegistry(MutableSerializationRegistry.globalInstance());

    private AesEaxProtoConverter() {
    }

    public static AesEaxParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        return AesEaxSerialization.toVariant(outputPrefixType);
    }
}
