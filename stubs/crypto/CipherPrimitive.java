// Stand-in for Tink's AES primitive under an invented name: an AES key of a valid size.
package crypto;

import java.security.InvalidKeyException;

import javax.crypto.spec.SecretKeySpec;

public final class CipherPrimitive {
    public final SecretKeySpec key;

    public CipherPrimitive(CipherKey key) throws InvalidKeyException {
        int length = key.keyValue.length;
        if (length != 16 && length != 24 && length != 32) {
            throw new InvalidKeyException("invalid AES key size: " + length);
        }
        this.key = new SecretKeySpec(key.keyValue, "AES");
    }
}
