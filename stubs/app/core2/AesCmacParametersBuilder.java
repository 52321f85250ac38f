// Stand-in for Tink's AesCmacParameters.Builder, with the variant field the shrunk code sets.
package app.core2;

import com.google.crypto.tink.mac.AesCmacParameters;

import java.security.GeneralSecurityException;

public final class AesCmacParametersBuilder {
    private final AesCmacParameters.Builder real = AesCmacParameters.builder();
    public AesCmacParameters.Variant variant = AesCmacParameters.Variant.NO_PREFIX;

    public void setKeySizeBytes(int keySizeBytes) throws GeneralSecurityException {
        real.setKeySizeBytes(keySizeBytes);
    }

    public void setTagSizeBytes(int tagSizeBytes) throws GeneralSecurityException {
        real.setTagSizeBytes(tagSizeBytes);
    }

    public AesCmacParameters build() throws GeneralSecurityException {
        return real.setVariant(variant).build();
    }
}
