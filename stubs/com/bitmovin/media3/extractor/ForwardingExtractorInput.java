// Stand-in for the media engine's ForwardingExtractorInput: an extractor input that hands every call to another one.
package com.bitmovin.media3.extractor;

public class ForwardingExtractorInput implements ExtractorInput {
    private final ExtractorInput input;

    public ForwardingExtractorInput(ExtractorInput input) {
        this.input = input;
    }

    @Override
    public long getPosition() {
        return input.getPosition();
    }

    @Override
    public long getLength() {
        return input.getLength();
    }

    @Override
    public long g() {
        return input.g();
    }
}
