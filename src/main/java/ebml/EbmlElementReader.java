/*
 * Holds an 8-byte scratchBuffer, an idReader and a deque of ElementInfo id and size pairs, and
 * turns fixed-width unsigned big-endian bytes into a long through readBigEndianLong. Every call
 * reuses scratchBuffer, so take each result before the next read.
 */
package ebml;

import com.bitmovin.media3.extractor.DefaultExtractorInput;
import com.bitmovin.media3.extractor.ExtractorInput;
import com.bitmovin.media3.extractor.mkv.EbmlProcessor;

import java.util.ArrayDeque;

public final class EbmlElementReader implements EbmlReader {
    public EbmlProcessor processor;
    public int elementState = 0;
    public long pendingElementSize;
    public int pendingElementIdLength;
    public final byte[] scratchBuffer = new byte[8];
    public final ArrayDeque<ElementInfo> elementStack = new ArrayDeque<>();
    public final EbmlVarintReader idReader = new EbmlVarintReader();

    /**
     * length must be 0 to 8, the size of scratchBuffer, and 0 gives 0. Bytes 0x01 0x2C give 300,
     * and eight bytes with the top bit set come out negative.
     */
    public final long readBigEndianLong(ExtractorInput input, int length) {
        byte[] source = this.scratchBuffer;
        ((DefaultExtractorInput)input).f(source, 0, length, false);
        long result = 0L;

        for (int i = 0; i < length; ++i) {
            result = result << 8 | (long)(this.scratchBuffer[i] & 255);
        }

        return result;
    }

    public static final class ElementInfo {
        public final int elementId;
        public final long elementSize;

        public ElementInfo(int elementId, long elementSize) {
            this.elementId = elementId;
            this.elementSize = elementSize;
        }
    }
}
