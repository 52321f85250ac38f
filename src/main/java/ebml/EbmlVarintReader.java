/*
 * Reads EBML variable-length integers whose first byte's highest set bit gives the total length of
 * 1 to 8 bytes, optionally stripping that marker bit. readStage and varintLength carry the first
 * byte's result across calls: a call that ends by an exception after the first byte leaves
 * readStage at 1, so the next call goes straight to the remaining bytes.
 */
package ebml;

import com.bitmovin.media3.extractor.DefaultExtractorInput;
import com.bitmovin.media3.extractor.ExtractorInput;

public final class EbmlVarintReader {
    /**
     * lengthMasks[n - 1] is the marker bit of an n-byte varint.
     */
    public static final long[] lengthMasks = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public final byte[] buffer = new byte[8];
    public int readStage;
    public int varintLength;

    /**
     * For bytes 0x42 0x86 with length 2 the result is 0x0286, 646, when the mask is discarded, and
     * 0x4286 otherwise.
     */
    public static long decodeVarint(byte[] source, int length, boolean discardLengthMask) {
        long result = (long) (source[0] & 255);
        if (discardLengthMask) {
            // Clear the length marker bit from the first byte.
            result &= ~lengthMasks[length - 1];
        }

        for(int i = 1; i < length; ++i) {
            result = result << 8 | (long)(source[i] & 255);
        }

        return result;
    }

    // The position of the highest set bit gives the varint length, or -1 if none is set.
    public static int lengthFromMask(int mask) {
        for(int i = 0; i < 8; ++i) {
            if ((lengthMasks[i] & (long)mask) != 0L) {
                return i + 1;
            }
        }

        return -1;
    }

    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean discardLengthMask, int maxLength) {
        if (this.readStage == 0) {
            // If this read returns false, -1 is returned and readStage stays 0.
            if (!((DefaultExtractorInput)input).f(this.buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }

            this.varintLength = lengthFromMask(this.buffer[0] & 255);
            if (this.varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            this.readStage = 1;
        }

        // A varint longer than maxLength returns -2 with its first byte already consumed and the
        // rest left unread.
        if (this.varintLength > maxLength) {
            this.readStage = 0;
            return -2L;
        } else {
            if (this.varintLength != 1) {
                DefaultExtractorInput dataInput = (DefaultExtractorInput) input;
                dataInput.f(this.buffer, 1, this.varintLength - 1, false);
            }

            this.readStage = 0;
            return decodeVarint(this.buffer, this.varintLength, discardLengthMask);
        }
    }
}
