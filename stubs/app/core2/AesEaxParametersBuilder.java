// Stand-in for Tink's AesEaxParameters.Builder, with the variant field the shrunk code sets.
package app.core2;

import com.google.crypto.tink.aead.AesEaxParameters;

import java.security.GeneralSecurityException;

public final class AesEaxParametersBuilder {
    private final AesEaxParameters.Builder real = AesEaxParameters.builder();
    public AesEaxParameters.Variant variant = AesEaxParameters.Variant.NO_PREFIX;

    public void setKeySizeBytes(int keySizeBytes) throws GeneralSecurityException {
        real.setKeySizeBytes(keySizeBytes);
    }

    public void setIvSizeBytes(int ivSizeBytes) throws GeneralSecurityException {
        real.setIvSizeBytes(ivSizeBytes);
    }

    /** The tag size the proto format leaves out: 16 bytes. */
    public void useDefaultTagSize() throws GeneralSecurityException {
        real.setTagSizeBytes(16);
    }

    public AesEaxParameters build() throws GeneralSecurityException {
        return real.setVariant(variant).build();
    }
}
