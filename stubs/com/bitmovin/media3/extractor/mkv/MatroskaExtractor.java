// Stand-in for the media engine's MatroskaExtractor: container parsing is not part of the stand-in, so it holds nothing.
package com.bitmovin.media3.extractor.mkv;

import com.bitmovin.media3.extractor.Extractor;

public final class MatroskaExtractor implements Extractor {

    @Override
    public void release() {
    }
}
