/*
 * Decodes one EBML variable-length size: the number of leading zero bits in the first byte is the
 * count of extra bytes that follow, and the bytes consumed are added to totalBytesRead.
 */
package ebml;

import com.bitmovin.media3.common.util.ParsableByteArray;
import com.bitmovin.media3.extractor.DefaultExtractorInput;
import com.bitmovin.media3.extractor.ExtractorInput;

public final class EbmlSizeReader {
    public final ParsableByteArray buffer = new ParsableByteArray(8);
    public int totalBytesRead;

    public final long readSize(ExtractorInput input) {
        byte[] data = this.buffer.a;
        DefaultExtractorInput dataInput = (DefaultExtractorInput)input;
        dataInput.d(data, 0, 1, false);
        int rawFirstByte = this.buffer.a[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned before totalBytesRead
        // is touched.
        if (rawFirstByte == 0) {
            return Long.MIN_VALUE;
        } else {
            int totalBytesRequired = 128;

            // Count leading zero bits to find how many extra bytes follow.
            int bit;
            for(bit = 0; (rawFirstByte & totalBytesRequired) == 0; ++bit) {
                totalBytesRequired >>= 1;
            }

            // Drops the marker bit. For 0x42 0x0A there is one leading zero, 0x40 is cleared to
            // leave 0x02, one more byte is read, and 0x020A gives 522 with totalBytesRead raised
            // by 2.
            rawFirstByte &= ~totalBytesRequired;
            dataInput.d(this.buffer.a, 1, bit, false);

            for(int i = 0; i < bit; ++i) {
                rawFirstByte = rawFirstByte << 8 | this.buffer.a[i + 1] & 255;
            }

            this.totalBytesRead = this.totalBytesRead + bit + 1;
            return (long)rawFirstByte;
        }
    }
}
