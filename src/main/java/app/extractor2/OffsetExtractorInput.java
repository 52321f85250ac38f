/*
 * Forwards an extractor input while shifting the reported position, length and g() value down by a
 * fixed offset, so reading appears to start at zero.
 */
package app.extractor2;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.extractor.DefaultExtractorInput;
import com.bitmovin.media3.extractor.ExtractorInput;
import com.bitmovin.media3.extractor.ForwardingExtractorInput;

public final class OffsetExtractorInput extends ForwardingExtractorInput {
    public final long offset;

    public OffsetExtractorInput(ExtractorInput extractorInput, long offset) {
        super(extractorInput);
        // Requires a DefaultExtractorInput whose field d is at least offset; other input types
        // fail the cast.
        Assertions.a(((DefaultExtractorInput) extractorInput).d >= offset);
        this.offset = offset;
    }

    @Override
    public final long g() {
        return super.g() - this.offset;
    }

    @Override
    public final long getLength() {
        return super.getLength() - this.offset;
    }

    @Override
    public final long getPosition() {
        // For example, an underlying position of 1200 with an offset of 200 is reported as 1000.
        return super.getPosition() - this.offset;
    }
}
