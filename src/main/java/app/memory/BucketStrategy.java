package app.memory;

import android.graphics.Bitmap;

import app.core2.ChaChaCipher;

/** Keeps pooled Bitmaps in buckets by their allocated size in bytes. */
public final class BucketStrategy extends ChaCha20Poly1305Base {

    @Override
    public int sizeOf(Object object) {
        // Counts allocated bytes, not the current byte count, so a reconfigured smaller Bitmap
        // still counts its whole buffer.
        return ((Bitmap) object).getAllocationByteCount();
    }

    @Override
    public ChaChaCipher newCipher(byte[] symmetricKey, int initialCounter) {
        // Always throws.
        throw new UnsupportedOperationException("A bucket pool holds no cipher");
    }
}
