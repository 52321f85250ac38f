// Stands in for Tink's AesCtrHmacAeadParameters.HashType under the name this code uses.
package app.core2;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

public final class HashType {
    public static final HashType PREFERRED = new HashType(AesCtrHmacAeadParameters.HashType.SHA256);

    public final AesCtrHmacAeadParameters.HashType tinkType;

    private HashType(AesCtrHmacAeadParameters.HashType tinkType) {
        this.tinkType = tinkType;
    }
}
