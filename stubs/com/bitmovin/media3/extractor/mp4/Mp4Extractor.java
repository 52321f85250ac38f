// Stand-in for the media engine's Mp4Extractor: container parsing is not part of the stand-in, so it holds nothing.
package com.bitmovin.media3.extractor.mp4;

import com.bitmovin.media3.extractor.Extractor;

public final class Mp4Extractor implements Extractor {

    @Override
    public void release() {
    }
}
