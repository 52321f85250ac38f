// Stand-in for Tink's HmacParameters.Builder, with the fields the shrunk code sets.
package keys;

import com.google.crypto.tink.mac.HmacParameters;

import java.security.GeneralSecurityException;

public final class HmacKeyBuilder {
    public HashType hashType;
    public OutputPrefixType outputPrefixType;
    private int keySizeBytes;
    private int tagSizeBytes;

    public void setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public void setTagSizeBytes(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    /**
     * An unset hash type gives NullPointerException here, whereas Tink throws
     * GeneralSecurityException.
     */
    public HmacKeyData build() throws GeneralSecurityException {
        return new HmacKeyData(HmacParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setTagSizeBytes(tagSizeBytes)
                .setHashType(hashType.value)
                .setVariant(outputPrefixType.value)
                .build());
    }
}
