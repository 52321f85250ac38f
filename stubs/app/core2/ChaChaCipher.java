// Stand-in for Tink's InsecureNonceChaCha20Base in its shrunk form: the ChaCha20 keystream from a counter on.
package app.core2;

import java.nio.ByteBuffer;

public abstract class ChaChaCipher {
    public final int initialCounter;

    protected ChaChaCipher(int initialCounter) {
        this.initialCounter = initialCounter;
    }

    public abstract int nonceSizeInBytes();

    public abstract ByteBuffer keystreamBlock(byte[] nonce, int counter);
}
