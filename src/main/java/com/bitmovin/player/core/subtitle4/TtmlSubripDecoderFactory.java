/*
 * Chooses a subtitle decoder by MIME type. SubRip goes to BitmovinSubripDecoder, TTML goes to
 * ConditionalTtmlDecoder with the shared preparedCallback, and every other type is handed to
 * SubtitleDecoderFactory.a.
 */
package com.bitmovin.player.core.subtitle4;

import androidx.annotation.NonNull;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory;
import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import com.bitmovin.player.core.subtitle2.BitmovinSubripDecoder;
import com.bitmovin.player.core.subtitle3.ConditionalTtmlDecoder;

import java.util.Objects;

public class TtmlSubripDecoderFactory implements SubtitleDecoderFactory {

    @NonNull
    public final gm.a_2<Boolean> preparedCallback;

    public TtmlSubripDecoderFactory(@NonNull gm.a_2<Boolean> preparedCallback) {
        this.preparedCallback = preparedCallback;
    }

    @Override
    public final SubtitleDecoder a(Format format) {
        String mimeType = format.A0;
        // A null A0 throws NullPointerException here, before any type is matched.
        Objects.requireNonNull(mimeType);
        if (!mimeType.equals("application/x-subrip")) {
            if (!mimeType.equals("application/ttml+xml")) {
                return SubtitleDecoderFactory.a.a(format);
            }
            return new ConditionalTtmlDecoder(this.preparedCallback);
        }
        return new BitmovinSubripDecoder();
    }

    @Override
    public final boolean b(Format format) {
        String str = format.A0;
        // Unlike a, this check accepts a null A0 without throwing; such a format is passed
        // straight to the default factory's check.
        return "application/ttml+xml".equals(str) || "application/x-subrip".equals(str) || SubtitleDecoderFactory.a.b(format);
    }
}
