package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import app.core2.ChaChaCipher;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

import org.junit.Test;

public class ChaCha20Poly1305SealTest {

    private static final class Sealer extends ChaCha20Poly1305Base {
        Sealer(byte[] key) throws GeneralSecurityException {
            super(key);
        }

        @Override
        public ChaChaCipher newCipher(byte[] key, int initialCounter) throws InvalidKeyException {
            return new ChaChaCipher(key, initialCounter);
        }

        @Override
        public int sizeOf(Object object) {
            return 0;
        }
    }

    @Test
    public void sealedTextOpensWithChaCha20Poly1305AndTamperingIsRejected() throws Exception {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (31 * i + 5);
        }
        byte[] nonce = new byte[12];
        nonce[11] = 9;
        byte[] plaintext = "seventy bytes of ad beacon payload, more than one ChaCha20 block long."
                .getBytes(StandardCharsets.UTF_8);
        ByteBuffer out = ByteBuffer.allocate(plaintext.length + 16);
        new Sealer(key).seal(out, plaintext, new byte[0], nonce);
        byte[] sealed = out.array();

        InsecureNonceChaCha20Poly1305 aead = new InsecureNonceChaCha20Poly1305(key);
        assertArrayEquals(plaintext, aead.decrypt(nonce, sealed, new byte[0]));

        sealed[3] ^= 0x10;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(nonce, sealed, new byte[0]));
    }

    @Test
    public void associatedDataIsAuthenticatedAndTheTagFollowsTheCiphertextInALargerBuffer() throws Exception {
        byte[] key = new byte[32];
        key[0] = 1;
        byte[] nonce = new byte[12];
        byte[] plaintext = "twenty bytes of text".getBytes(StandardCharsets.UTF_8);
        byte[] ad = "header".getBytes(StandardCharsets.UTF_8);
        ByteBuffer out = ByteBuffer.allocate(plaintext.length + 16 + 10);
        new Sealer(key).seal(out, plaintext, ad, nonce);
        byte[] sealed = Arrays.copyOf(out.array(), plaintext.length + 16);

        assertArrayEquals(plaintext, new InsecureNonceChaCha20Poly1305(key).decrypt(nonce, sealed, ad));
    }
}
