// Stand-in for the media engine's TsExtractor: container parsing is not part of the stand-in, so it holds nothing.
package com.bitmovin.media3.extractor.ts;

import com.bitmovin.media3.extractor.Extractor;

public final class TsExtractor implements Extractor {

    @Override
    public void release() {
    }
}
