/*
 * Extends the TTML decoder so that its x() override returns whatever the object given to the
 * constructor yields from invoke(), asked anew on every call. The decode override passes its
 * arguments unchanged to the parent decoder and returns the parent's result.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.SubtitleDecoderException;
import com.bitmovin.media3.extractor.text.ttml.TtmlDecoder;

public class ConditionalTtmlDecoder extends TtmlDecoder {

    public final gm.a_2<Boolean> enabledSupplier;

    public ConditionalTtmlDecoder(gm.a_2<Boolean> enabledSupplier) {
        this.enabledSupplier = enabledSupplier;
    }

    @Override
    public final boolean x() {
        return enabledSupplier.invoke();
    }

    @Override
    public final Subtitle decode(byte[] bytes, int length, boolean offsetSubtitles) throws SubtitleDecoderException {
        return super.decode(bytes, length, offsetSubtitles);
    }
}
