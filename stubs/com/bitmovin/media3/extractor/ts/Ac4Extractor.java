// Stand-in for the media engine's Ac4Extractor: container parsing is not part of the stand-in, so it holds nothing.
package com.bitmovin.media3.extractor.ts;

import com.bitmovin.media3.extractor.Extractor;

public final class Ac4Extractor implements Extractor {

    @Override
    public void release() {
    }
}
