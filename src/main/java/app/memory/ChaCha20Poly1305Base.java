/*
 * Combines two roles chosen by the constructor. With a key, it holds two ChaCha ciphers, and seal
 * encrypts a plaintext into a ByteBuffer, then appends a 16-byte Poly1305 tag over the associated
 * data and the ciphertext. With no arguments, it holds a HashSet and a BucketMap and works as an
 * object pool keyed by size. In that role, returnToPool files an item under the key given by the
 * subclass's sizeOf, pollBucket takes from one exact key, and pollLargest drains the largest
 * bucket, while the set records which items are currently pooled. The set is guarded by this and
 * the bucket map by its own monitor, and no method holds both locks at once.
 */
package app.memory;

import app.discovery.DiscoveryHost;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;

import app.core2.ChaChaCipher;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public abstract class ChaCha20Poly1305Base {
    /**
     * Gives the bucket key for an item; returnToPool files the item under this value, so callers
     * must ask pollBucket for the same number.
     */
    public abstract int sizeOf(Object object);
    public Object cipher;
    public Object keyCipher;

    /**
     * Keeps two ciphers over one key: cipher starts at block counter 1 for the payload, and
     * keyCipher starts at counter 0, whose block seal turns into the Poly1305 key.
     */
    public ChaCha20Poly1305Base(byte[] symmetricKey)
            throws GeneralSecurityException {
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible())
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");

        cipher = newCipher(symmetricKey, 1);
        keyCipher = newCipher(symmetricKey, 0);
    }

    public abstract ChaChaCipher newCipher(byte[] symmetricKey, int initialCounter)
            throws InvalidKeyException;

    /**
     * Stores the fixed string and the argument; the methods below cast these fields to ciphers or
     * pool structures, so they work only on instances built by the other constructors.
     */
    public ChaCha20Poly1305Base(String str) {
        cipher = "3.8.13";
        keyCipher = str;
    }

    public ChaCha20Poly1305Base() {
        cipher = new HashSet<Object>();
        keyCipher = new BucketMap<Object>();
    }

    /**
     * Takes only from the bucket whose key equals the requested size. An empty bucket yields null
     * and stays in the map, unlike in pollLargest.
     */
    public Object pollBucket(int key) {
        BucketMap bucketMap = (BucketMap) this.keyCipher;
        Object item;
        synchronized (bucketMap) {
            final BucketMap.Bucket bucket = (BucketMap.Bucket) bucketMap.buckets.get(key);
            if (null == bucket) {
                item = null;
            }
            else {
                // Takes the oldest item, because returnToPool appends new items at the tail.
                item = bucket.items.pollFirst();
                bucketMap.touch(bucket);
            }
        }
        if (null != item) {
            // Dropping the item from the set lets a later returnToPool of the same object be
            // accepted again.
            synchronized (this) {
                ((Set) this.cipher).remove(item);
            }
        }
        return item;
    }

    public final Object pollLargest() {
        BucketMap bucketMap = (BucketMap) this.keyCipher;
        Object item;
        synchronized (bucketMap) {
            final BucketMap.Bucket bucket = bucketMap.largest;
            if (null == bucket) {
                item = null;
            }
            else {
                // Takes the newest item of the largest bucket, the opposite end from pollBucket.
                item = bucket.items.pollLast();
                if (bucket.items.isEmpty()) {
                    // An emptied bucket is unlinked and removed by its size, so the next call does
                    // not find it as largest with nothing in it.
                    bucketMap.unlink(bucket);
                    bucketMap.buckets.remove(bucket.size);
                }
            }
        }
        if (null != item) {
            synchronized (this) {
                ((Set) this.cipher).remove(item);
            }
        }
        return item;
    }

    public void returnToPool(Object item) {
        boolean added;
        synchronized (this) {
            // The set rejects an object that is already pooled, so the same item is never filed in
            // two buckets or twice in one bucket.
            added = ((Set) this.cipher).add(item);
        }
        if (!added) {
            return;
        }

        BucketMap bucketMap = (BucketMap) this.keyCipher;
        int key = sizeOf(item);
        synchronized (bucketMap) {
            BucketMap.Bucket bucket = (BucketMap.Bucket) bucketMap.buckets.get(key);
            if (null == bucket) {
                // Buckets are created lazily, the first time an item of that size is returned.
                bucket = new BucketMap.Bucket<>(key, new LinkedList<>());
                bucketMap.buckets.put(key, bucket);
            }
            bucket.items.addLast(item);
            bucketMap.touch(bucket);
        }
    }

    /**
     * Writes the ciphertext at the output's current position and the tag right after it, so the
     * output needs pt.length plus 16 bytes remaining. It throws unchecked on a short buffer and
     * rethrows a wrong nonce length undeclared.
     */
    public final void seal(
            ByteBuffer ciphertext, byte[] pt, byte[] ad, byte[] nonce) {
        try {
            if (ciphertext.remaining() < pt.length + 16) {
                throw new IllegalArgumentException("Given ByteBuffer output is too small");
            }
            // The start position is kept so the freshly written ciphertext can be read back for
            // the MAC.
            int startPos = ciphertext.position();
            // Encrypts the plaintext.
            ChaChaCipher cipherChaCha = (ChaChaCipher) this.cipher;
            Objects.requireNonNull(cipherChaCha);
            if (ciphertext.remaining() < pt.length) {
                throw new IllegalArgumentException("Given ByteBuffer output is too small");
            }
            ByteBuffer inputByteBuffer = ByteBuffer.wrap(pt);
            if (nonce.length != cipherChaCha.nonceSizeInBytes()) {
                throw new GeneralSecurityException(
                        "The nonce length (in bytes) must be " + cipherChaCha.nonceSizeInBytes());
            }
            // For example, 150 bytes give numBlocks 2, so the loop runs for blocks 0, 1 and 2 and
            // the last one XORs 150 % 64 = 22 bytes. A plaintext of 128 bytes ends with a block
            // that XORs 0 bytes.
            int blockSize = 64;
            int remaining = inputByteBuffer.remaining();
            int numBlocks = remaining / blockSize;
            // Each 64-byte block is XORed with the keystream block for the cipher's
            // initial counter plus the block number; the last block may be partial.
            for (int blockNum = 0; blockNum < numBlocks + 1; blockNum++) {
                // With the payload cipher built at counter 1, the first data block uses counter 1,
                // so it never reuses block 0, which holds the MAC key.
                int counter = cipherChaCha.initialCounter + blockNum;
                ByteBuffer keystream = cipherChaCha.keystreamBlock(nonce, counter);
                if (blockNum == numBlocks) {
                    // Encrypt only the remaining bytes.
                    DiscoveryHost.xor(ciphertext, inputByteBuffer, keystream, remaining % blockSize);
                } else {
                    DiscoveryHost.xor(ciphertext, inputByteBuffer, keystream, blockSize);
                }
            }
            ((Buffer) ciphertext).position(startPos);
            // The limit is cut to the ciphertext's end so that copying it into polyBuffer takes
            // exactly pt.length bytes; it is restored before the tag is written.
            int outputLimit = ciphertext.limit();
            ((Buffer) ciphertext).limit(startPos + pt.length);
            // textLength is measured up to the end of the ciphertext, so it equals pt.length.
            int textLength = ciphertext.remaining();
            // The poly1305 key is taken from the keystream block with counter zero.
            ByteBuffer poly1305KeyByteBuffer = ((ChaChaCipher) this.keyCipher)
                    .keystreamBlock(nonce, 0);
            // The first 16 of these 32 bytes give r and the last 16 give s, read at offsets 0 to
            // 12 and 16 to 28 below.
            byte[] poly1305Key = new byte[32];
            poly1305KeyByteBuffer.get(poly1305Key);
            // MAC input: ad padded to a multiple of 16, then the ciphertext, padded to a multiple
            // of 16, followed by the ad length and the ciphertext length as little-endian 64-bit
            // numbers.
            int textPaddedLength = textLength;
            // Pad the ciphertext length to a multiple of 16.
            if (textLength % 16 != 0) {
                textPaddedLength = textLength + 16 - textLength % 16;
            }
            // Rounds up to a multiple of 16: 5 bytes of ad give 16, 16 give 16, and no ad gives 0.
            int adPaddedLength = (ad.length + 15) / 16 * 16;
            // Layout is the padded ad, the padded ciphertext, then an 8-byte ad length and an
            // 8-byte ciphertext length. Twenty bytes of ciphertext and no ad give a 48-byte buffer.
            ByteBuffer polyBuffer = ByteBuffer.allocate(adPaddedLength + textPaddedLength + 16)
                    .order(ByteOrder.LITTLE_ENDIAN);
            polyBuffer.put(ad);
            ((Buffer) polyBuffer).position(adPaddedLength);
            // This advances the ciphertext buffer to startPos plus pt.length, which is where the
            // tag is later put.
            polyBuffer.put(ciphertext);
            ((Buffer) polyBuffer).position(adPaddedLength + textPaddedLength);
            // The buffer was set to little-endian, so both lengths are written low byte first.
            polyBuffer.putLong(ad.length);
            polyBuffer.putLong(textLength);
            byte[] poly1305input = polyBuffer.array();
            // Calculate the poly1305 authenticator tag.
            // r is loaded as five clamped 26-bit limbs.
            long r0 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 0)
                    >> 0 & 0x3ffffffL;
            // Each limb is 26 bits wide: byte offsets 3, 6, 9 and 12 times eight, plus shifts 2,
            // 4, 6 and 8, give starts at bits 26, 52, 78 and 104. The second masks clear the bits
            // Poly1305 requires clamped in r.
            long r1 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 3)
                    >> 2 & 0x3ffffffL & 0x3ffff03L;
            long r2 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 6)
                    >> 4 & 0x3ffffffL & 0x3ffc0ffL;
            long r3 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 9)
                    >> 6 & 0x3ffffffL & 0x3f03fffL;
            long r4 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 12)
                    >> 8 & 0x3ffffffL & 0xfffffL;
            // Seventeen bytes hold a 16-byte block plus the appended 1 byte that marks its end.
            byte[] poly1305Block = new byte[17];
            long h0 = 0L;
            long h4 = 0L;
            long h3 = 0L;
            long h2 = 0L;
            long h1 = 0L;
            int mlen = poly1305input.length;
            // h += msg[i], h *= r
            for (int i = 0; i < mlen; i += 16) {
                // mlen is a sum of multiples of 16, so every block here is
                // full.
                int blockLength = Math.min(16, mlen - i);
                System.arraycopy(poly1305input, i, poly1305Block, 0, blockLength);
                poly1305Block[blockLength] = 1;
                if (blockLength != 16) {
                    Arrays.fill(poly1305Block, blockLength + 1, 17, (byte) 0);
                }
                // pre-compute multipliers
                long s4 = r4 * 5L;
                // Because 2^130 is congruent to 5 modulo 2^130 - 5, products that overflow past
                // limb 4 wrap around multiplied by 5; s4, s3 and s2 are those premultiplied limbs,
                // and r1 * 5 appears inline in d0.
                long s3 = r3 * 5L;
                long s2 = r2 * 5L;
                // h += input[i]
                long m0 = h0 + (com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Block, 0)
                        >> 0 & 0x3ffffffL);
                // Byte 16 of the block is the 1 marker; shifted left 24 past the limb at bit 104,
                // it sets bit 128 of the block value.
                long m1 = h1 + (com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Block, 3)
                        >> 2 & 0x3ffffffL);
                long m2 = h2 + (com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Block, 6)
                        >> 4 & 0x3ffffffL);
                long m3 = h3 + (com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Block, 9)
                        >> 6 & 0x3ffffffL);
                long m4 = h4 + (com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Block, 12)
                        >> 8 & 0x3ffffffL | poly1305Block[16] << 24); // hibit
                // h *= r
                long d0 = r1 * 5L * m4 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
                long d1 = s2 * m4 + (m3 * s3 + (m2 * s4 + (m0 * r1 + m1 * r0))) + (d0 >> 26);
                long d2 = s3 * m4 + (m3 * s4 + (m0 * r2 + m1 * r1 + m2 * r0)) + (d1 >> 26);
                long d3 = m4 * s4 + (m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0) + (d2 >> 26);
                long d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 >> 26);
                // partial reduction modulo 2^130 - 5
                long c0 = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
                h1 = (d1 & 0x3ffffffL) + (c0 >> 26);
                h2 = d2 & 0x3ffffffL;
                h3 = d3 & 0x3ffffffL;
                h4 = d4 & 0x3ffffffL;
                h0 = c0 & 0x3ffffffL;
            }
            // h %= p reduction
            long c2 = h2 + (h1 >> 26);
            // After the loop the limbs may still exceed 26 bits, so carries are propagated once
            // more, and the top carry wraps into h0 times 5.
            h2 = c2 & 0x3ffffffL;
            long c3 = h3 + (c2 >> 26);
            h3 = c3 & 0x3ffffffL;
            long c4 = h4 + (c3 >> 26);
            h4 = c4 & 0x3ffffffL;
            long c0 = (c4 >> 26) * 5L + h0;
            h0 = c0 & 0x3ffffffL;
            // h - p
            long t0 = h0 + 5L;
            // t is h + 5 with carries; subtracting 2^26 from the top limb removes 2^130, so t
            // equals h - p.
            h1 = (h1 & 0x3ffffffL) + (c0 >> 26);
            long t1 = h1 + (t0 >> 26);
            long t2 = (t1 >> 26) + h2;
            long t3 = h3 + (t2 >> 26);
            // 67108864 is 2^26, which is 2^130 in the units of limb 4.
            long t4 = h4 + (t3 >> 26) + -67108864L;
            // select h if h < p else h - p
            long k0 = t4 >> 63;
            long notK0 = ~k0;
            long k1 = h1 & k0 | t1 & 0x3ffffffL & notK0;
            long k2 = h2 & k0 | t2 & 0x3ffffffL & notK0;
            long k3 = h3 & k0 | t3 & 0x3ffffffL & notK0;
            // mac = (h + pad) % (2^128)
            long f0 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 16)
                    + ((k0 & h0 | t0 & 0x3ffffffL & notK0 | k1 << 26) & 0xffffffffL);
            // The five 26-bit limbs are repacked into four 32-bit words and s from key bytes 16 to
            // 31 is added to each; the carries are applied below.
            long f1 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 20)
                    + ((k1 >> 6 | k2 << 20) & 0xffffffffL);
            long f2 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 24)
                    + ((k3 << 14 | k2 >> 12) & 0xffffffffL);
            long f3 = com.google.ads.interactivemedia.v3.impl.i_2.l(poly1305Key, 28)
                    + ((k3 >> 18 | (h4 & k0 | t4 & notK0) << 8) & 0xffffffffL);
            // The tag is 16 bytes, so the carry out of the last word is dropped, which reduces the
            // sum modulo 2^128.
            byte[] tag = new byte[16];
            int offset = 0;
            com.google.ads.interactivemedia.v3.impl.i_2.p(tag, f0 & 0xffffffffL, offset);
            // Each word's carry is added into the next word only after the lower word has been
            // stored, so the addition of s stays exact across words.
            f1 += (f0 >> 32);
            com.google.ads.interactivemedia.v3.impl.i_2.p(tag, f1 & 0xffffffffL, offset + 4);
            f2 += (f1 >> 32);
            com.google.ads.interactivemedia.v3.impl.i_2.p(tag, f2 & 0xffffffffL, offset + 8);
            f3 += (f2 >> 32);
            com.google.ads.interactivemedia.v3.impl.i_2.p(tag, f3 & 0xffffffffL, offset + 12);
            ((Buffer) ciphertext).limit(outputLimit);
            // Copying the ciphertext into polyBuffer left the position at the end of the
            // ciphertext, so the tag lands directly after it.
            ciphertext.put(tag);
        } catch (Throwable e) {
            // Sends any failure, including the checked GeneralSecurityException for a wrong nonce,
            // to the caller through rethrow without declaring it.
            rethrow(e);
            throw null;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
