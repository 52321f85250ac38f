// Stand-in for the media engine's SubripSubtitle: the cues of a SubRip file and their times, each
// cue shown until the next time (a null cue shows nothing).
package com.bitmovin.media3.extractor.text.subrip;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class SubripSubtitle implements Subtitle {
    public final Cue[] f;
    public final long[] s;

    public SubripSubtitle(Cue[] cues, long[] cueTimesUs) {
        this.f = cues;
        this.s = cueTimesUs;
    }

    @Override
    public List<Cue> b(long timeUs) {
        int index = -1;
        while (index + 1 < s.length && s[index + 1] <= timeUs) {
            index++;
        }
        return index == -1 || f[index] == null ? Collections.emptyList() : Collections.singletonList(f[index]);
    }
}
