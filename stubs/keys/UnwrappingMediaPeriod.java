// Stand-in for Tink's HmacKey.Builder, with the fields the shrunk code sets.
package keys;

import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class UnwrappingMediaPeriod {
    public HmacKeyData parameters;
    public SecretBytes keyBytes;
    public Integer idRequirement;

    public HmacKey build() throws GeneralSecurityException {
        return HmacKey.builder()
                .setParameters(parameters.parameters)
                .setKeyBytes(keyBytes)
                .setIdRequirement(idRequirement)
                .build();
    }
}
