// Stand-in for Tink's InsecureNonceChaCha20 in its shrunk form: ChaCha20 keystream blocks, from Tink's ChaCha20.
package app.core2;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public class ChaChaCipher {
    public final int initialCounter;
    private final byte[] key;

    public ChaChaCipher(byte[] key, int initialCounter) throws InvalidKeyException {
        new InsecureNonceChaCha20(key, initialCounter);
        this.key = key.clone();
        this.initialCounter = initialCounter;
    }

    public int nonceSizeInBytes() {
        return 12;
    }

    /** The 64-byte keystream block for the nonce at this block counter. */
    public ByteBuffer keystreamBlock(byte[] nonce, int counter) {
        try {
            return ByteBuffer.wrap(new InsecureNonceChaCha20(key, counter).encrypt(nonce, new byte[64]));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
