// Stand-in for the media engine's WebvttCueInfo: one WebVTT cue with its start and end time.
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.common.text.Cue;

public final class WebvttCueInfo {
    public final Cue a;
    public final long b;
    public final long c;

    public WebvttCueInfo(Cue cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
