// Stand-in for Tink's AesEaxKey.Builder, with the fields the shrunk code sets.
package app.core2;

import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class AesEaxKeyBuilder {
    public AesEaxParameters parameters;
    public SecretBytes keyBytes;
    public Integer idRequirement;

    public AesEaxKey build() throws GeneralSecurityException {
        return AesEaxKey.builder()
                .setParameters(parameters)
                .setKeyBytes(keyBytes)
                .setIdRequirement(idRequirement)
                .build();
    }
}
