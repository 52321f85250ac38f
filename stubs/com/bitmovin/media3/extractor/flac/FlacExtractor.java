// Stand-in for the media engine's FlacExtractor: container parsing is not part of the stand-in, so it holds nothing.
package com.bitmovin.media3.extractor.flac;

import com.bitmovin.media3.extractor.Extractor;

public final class FlacExtractor implements Extractor {

    @Override
    public void release() {
    }
}
