// Stand-in for the media engine's SubripSubtitle: the cues of a SubRip file and their times.
package com.bitmovin.media3.extractor.text.subrip;

import com.bitmovin.media3.common.text.Cue;

public final class SubripSubtitle {
    public final Cue[] f;
    public final long[] s;

    public SubripSubtitle(Cue[] cues, long[] cueTimesUs) {
        this.f = cues;
        this.s = cueTimesUs;
    }
}
