// Stand-in for the media engine's SubtitleExtractor: the extractor of a side-loaded subtitle file, holding its decoder and format.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.Extractor;

public final class SubtitleExtractor implements Extractor {
    private final SubtitleDecoder subtitleDecoder;
    private final Format format;

    public SubtitleExtractor(SubtitleDecoder subtitleDecoder, Format format) {
        this.subtitleDecoder = subtitleDecoder;
        this.format = format;
    }

    @Override
    public void release() {
        subtitleDecoder.release();
    }
}
