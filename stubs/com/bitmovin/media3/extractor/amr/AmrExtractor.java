// Stand-in for the media engine's AmrExtractor: container parsing is not part of the stand-in, so it holds nothing.
package com.bitmovin.media3.extractor.amr;

import com.bitmovin.media3.extractor.Extractor;

public final class AmrExtractor implements Extractor {

    @Override
    public void release() {
    }
}
