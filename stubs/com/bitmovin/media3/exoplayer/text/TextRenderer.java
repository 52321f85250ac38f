// Stand-in for the media engine's text renderer (TextRenderer): handles the text formats its
// decoder factory supports.
package com.bitmovin.media3.exoplayer.text;

import android.os.Looper;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.exoplayer.BaseRenderer;

public final class TextRenderer extends BaseRenderer {
    private final SubtitleDecoderFactory decoderFactory;

    public TextRenderer(TextOutput output, Looper outputLooper, SubtitleDecoderFactory decoderFactory) {
        super(3);
        this.decoderFactory = decoderFactory;
    }

    @Override
    public String getName() {
        return "TextRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        if (decoderFactory.b(format)) {
            return 4;
        }
        return MimeTypes.i(format.A0) == 3 ? 1 : 0;
    }
}
