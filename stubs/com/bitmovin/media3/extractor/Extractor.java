// Stand-in for the media engine's Extractor: pulls samples out of one container format. Container parsing is not part of the stand-in.
package com.bitmovin.media3.extractor;

public interface Extractor {

    void release();
}
