// Stand-in for the media engine's SubtitleOutputBuffer: a decoded subtitle placed at its start time.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.decoder.DecoderOutputBuffer;

import java.util.List;

public abstract class SubtitleOutputBuffer extends DecoderOutputBuffer implements Subtitle {
    private Subtitle subtitle;
    private long subsampleOffsetUs;

    public final void f(int flag) {
        a |= flag;
    }

    public final void l(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.b = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
    }

    @Override
    public void k() {
        super.k();
        subtitle = null;
    }

    @Override
    public final int a(long timeUs) {
        return subtitle.a(timeUs - subsampleOffsetUs);
    }

    @Override
    public final List<Cue> b(long timeUs) {
        return subtitle.b(timeUs - subsampleOffsetUs);
    }

    @Override
    public final long c(int index) {
        return subtitle.c(index) + subsampleOffsetUs;
    }

    @Override
    public final int d() {
        return subtitle.d();
    }
}
