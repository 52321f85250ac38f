// Stand-in for the media engine's FlvExtractor: container parsing is not part of the stand-in, so it holds nothing.
package com.bitmovin.media3.extractor.flv;

import com.bitmovin.media3.extractor.Extractor;

public final class FlvExtractor implements Extractor {

    @Override
    public void release() {
    }
}
