// Stand-in for the media engine's subtitle decoder factory (SubtitleDecoderFactory): WebVTT,
// TTML and SubRip by default.
package com.bitmovin.media3.exoplayer.text;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import com.bitmovin.media3.extractor.text.subrip.SubripDecoder;
import com.bitmovin.media3.extractor.text.ttml.TtmlDecoder;
import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;

public interface SubtitleDecoderFactory {
    /**
     * The public default factory also decodes formats such as SSA, CEA-608 and CEA-708; here they
     * throw.
     */
    SubtitleDecoderFactory a = new SubtitleDecoderFactory() {
        @Override
        public SubtitleDecoder a(Format format) {
            String mimeType = format.A0;
            if ("text/vtt".equals(mimeType)) {
                return new WebvttDecoder();
            }
            if ("application/ttml+xml".equals(mimeType)) {
                return new TtmlDecoder();
            }
            if ("application/x-subrip".equals(mimeType)) {
                return new SubripDecoder();
            }
            throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType);
        }

        @Override
        public boolean b(Format format) {
            String mimeType = format.A0;
            return "text/vtt".equals(mimeType) || "application/ttml+xml".equals(mimeType) || "application/x-subrip".equals(mimeType);
        }
    };

    /** Creates the decoder for the format. */
    SubtitleDecoder a(Format format);

    /** True when a decoder exists for the format. */
    boolean b(Format format);
}
