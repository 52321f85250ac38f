// Stand-in for the media engine's TtmlDecoder: TTML decoding is not part of the stand-in, so every decode fails.
package com.bitmovin.media3.extractor.text.ttml;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.SubtitleDecoderException;

public class TtmlDecoder extends SimpleSubtitleDecoder {

    public TtmlDecoder() {
        super("TtmlDecoder");
    }

    public boolean x() {
        return true;
    }

    public Subtitle decode(byte[] bytes, int length, boolean reset) throws SubtitleDecoderException {
        throw new SubtitleDecoderException("TTML decoding is not part of the media engine stand-in");
    }

    @Override
    public final Subtitle k(byte[] data, int size, boolean reset) {
        try {
            return decode(data, size, reset);
        } catch (SubtitleDecoderException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
