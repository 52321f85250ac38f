// Stand-in for the media engine's text renderer (TextRenderer): decodes the samples of its stream
// with the decoder its factory gives for the format, and hands the cues at the playing position to
// its output whenever they change.
package com.bitmovin.media3.exoplayer.text;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.BaseRenderer;
import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import com.bitmovin.media3.extractor.text.SubtitleInputBuffer;
import com.bitmovin.media3.extractor.text.SubtitleOutputBuffer;

import java.util.Collections;
import java.util.List;

public final class TextRenderer extends BaseRenderer {
    private final TextOutput output;
    private final SubtitleDecoderFactory decoderFactory;
    @Nullable
    private SubtitleDecoder decoder;
    @Nullable
    private SubtitleInputBuffer nextInput;
    @Nullable
    private SubtitleOutputBuffer subtitle;
    private boolean inputEnded;
    private List<Cue> cues = Collections.emptyList();

    /**
     * The looper is ignored: cues reach the output on the rendering thread, whereas the public
     * class posts them to this looper.
     */
    public TextRenderer(TextOutput output, Looper outputLooper, SubtitleDecoderFactory decoderFactory) {
        super(3);
        this.output = output;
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

    @Override
    protected void onStreamChanged() {
        releaseDecoder();
        inputEnded = false;
        showCues(Collections.emptyList(), 0);
    }

    @Override
    public void render(long positionUs) {
        if (stream == null || format == null || !decoderFactory.b(format)) {
            return;
        }
        try {
            if (decoder == null) {
                decoder = decoderFactory.a(format);
            }
            decoder.a(positionUs);
            while (!inputEnded) {
                if (nextInput == null) {
                    nextInput = (SubtitleInputBuffer) decoder.d();
                    if (nextInput == null) {
                        break;
                    }
                }
                if (readSource(nextInput) != C.RESULT_BUFFER_READ) {
                    break;
                }
                inputEnded = nextInput.g(C.BUFFER_FLAG_END_OF_STREAM);
                decoder.c(nextInput);
                nextInput = null;
            }
            SubtitleOutputBuffer decoded = (SubtitleOutputBuffer) decoder.b();
            if (decoded != null && (decoded.a & C.BUFFER_FLAG_END_OF_STREAM) == 0) {
                if (subtitle != null) {
                    subtitle.j();
                }
                subtitle = decoded;
            }
        } catch (Exception e) {
            Log.d("TextRenderer", "Subtitle decoding failed. streamFormat=" + format.A0, e);
            releaseDecoder();
            inputEnded = true;
        }
        showCues(subtitle == null ? Collections.emptyList() : subtitle.b(positionUs), positionUs - offsetUs);
    }

    private void showCues(List<Cue> current, long presentationTimeUs) {
        if (current.equals(cues)) {
            return;
        }
        cues = current;
        output.h(new CueGroup(current, presentationTimeUs));
    }

    private void releaseDecoder() {
        subtitle = null;
        nextInput = null;
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
    }
}
