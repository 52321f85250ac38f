// Stand-in for the media engine's BundledExtractorsAdapter: a progressive extractor over the extractors of a factory.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;

public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
    private final ExtractorsFactory extractorsFactory;
    private Extractor[] extractors;

    public BundledExtractorsAdapter(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    Extractor[] extractors() {
        if (extractors == null) {
            extractors = extractorsFactory.createExtractors();
        }
        return extractors;
    }

    @Override
    public void release() {
        if (extractors != null) {
            for (Extractor extractor : extractors) {
                extractor.release();
            }
            extractors = null;
        }
    }
}
