/*
 * Decodes SubRip subtitle data with a single reused SubripDecoder and returns each result wrapped
 * as a SubtitleCueSet.
 */
package com.bitmovin.player.core.subtitle2;

import androidx.annotation.NonNull;

import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.subrip.SubripDecoder;
import com.bitmovin.media3.extractor.text.subrip.SubripSubtitle;

/**
 * A proxy for the original SubripDecoder that will use  {@link SubtitleCueSet} as its {@link Subtitle} implementation.
 */
public class BitmovinSubripDecoder extends SimpleSubtitleDecoder {
    @NonNull
    public SubripDecoder subripDecoder;

    public BitmovinSubripDecoder() {
        super("BitmovinSubripDecoder");
        subripDecoder = new SubripDecoder();
    }

    @NonNull
    @Override
    public final Subtitle k(byte[] data, int size, boolean reset) {
        SubripSubtitle subripSubtitle = subripDecoder.l(data, size);
        return new SubtitleCueSet(subripSubtitle);
    }
}
