// Stand-in for the media engine's SubripDecoder: SubRip decoding is not part of the stand-in, so every decode fails.
package com.bitmovin.media3.extractor.text.subrip;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.SubtitleDecoderException;

public final class SubripDecoder extends SimpleSubtitleDecoder {

    public SubripDecoder() {
        super("SubripDecoder");
    }

    public SubripSubtitle l(byte[] data, int size) {
        throw Util.sneakyThrow(new SubtitleDecoderException("SubRip decoding is not part of the media engine stand-in"));
    }

    @Override
    public Subtitle k(byte[] data, int size, boolean reset) {
        l(data, size);
        throw new IllegalStateException();
    }
}
