// Stand-in for the media engine's WebvttDecoder: WebVTT decoding is not part of the stand-in, so every decode fails.
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.SubtitleDecoderException;

public final class WebvttDecoder extends SimpleSubtitleDecoder {

    public WebvttDecoder() {
        super("WebvttDecoder");
    }

    public WebvttSubtitle l(byte[] data, int size) throws SubtitleDecoderException {
        throw new SubtitleDecoderException("WebVTT decoding is not part of the media engine stand-in");
    }

    @Override
    public Subtitle k(byte[] data, int size, boolean reset) {
        try {
            l(data, size);
        } catch (SubtitleDecoderException e) {
            throw sneakyThrow(e);
        }
        throw new IllegalStateException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
