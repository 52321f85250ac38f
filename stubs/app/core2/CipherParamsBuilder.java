// Stands in for Tink's AesCtrHmacAeadParameters.Builder under the name this code uses.
package app.core2;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

public final class CipherParamsBuilder {
    private final AesCtrHmacAeadParameters.Builder real = AesCtrHmacAeadParameters.builder();
    public HashType hashType;
    public Variant variant = Variant.DEFAULT;

    public void setKeySize(int bytes) throws GeneralSecurityException {
        real.setAesKeySizeBytes(bytes);
    }

    public void setMacKeySize(int bytes) throws GeneralSecurityException {
        real.setHmacKeySizeBytes(bytes);
    }

    public void setTagSize(int bytes) throws GeneralSecurityException {
        real.setTagSizeBytes(bytes);
    }

    public void setIvSize(int bytes) throws GeneralSecurityException {
        real.setIvSizeBytes(bytes);
    }

    public AesCtrHmacAeadParameters build() throws GeneralSecurityException {
        AesCtrHmacAeadParameters.Variant tinkVariant;
        if (variant == Variant.b) {
            tinkVariant = AesCtrHmacAeadParameters.Variant.TINK;
        } else if (variant == Variant.c) {
            tinkVariant = AesCtrHmacAeadParameters.Variant.CRUNCHY;
        } else {
            tinkVariant = AesCtrHmacAeadParameters.Variant.NO_PREFIX;
        }
        return real.setHashType(hashType.tinkType).setVariant(tinkVariant).build();
    }
}
