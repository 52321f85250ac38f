// Stand-in for Tink's AesEaxParameters.Builder under the name the ads SDK's bundled copy uses.
package keyproto;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AesEaxParameters;

public final class AesEaxParametersBuilder {
    private final AesEaxParameters.Builder real = AesEaxParameters.builder();
    public AesEaxParameters.Variant variant = AesEaxParameters.Variant.NO_PREFIX;

    public void setKeySize(int keySizeBytes) throws GeneralSecurityException {
        real.setKeySizeBytes(keySizeBytes);
    }

    public void setIvSize(int ivSizeBytes) throws GeneralSecurityException {
        real.setIvSizeBytes(ivSizeBytes);
    }

    /** The tag size the proto format leaves out: 16 bytes. */
    public void setDefaults() throws GeneralSecurityException {
        real.setTagSizeBytes(16);
    }

    public KeyParameters build() throws GeneralSecurityException {
        return new KeyParameters(real.setVariant(variant).build());
    }
}
