// Stand-in for the media engine's WebvttSubtitle: the cues of a WebVTT file, each shown from its
// start until its end.
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.List;

public final class WebvttSubtitle implements Subtitle {
    public final List<WebvttCueInfo> f;

    public WebvttSubtitle(List<WebvttCueInfo> cueInfos) {
        this.f = cueInfos;
    }

    @Override
    public List<Cue> b(long timeUs) {
        // Active cues come back in list order here; the media engine's version sorts cues with no
        // line by start time and stacks them.
        List<Cue> cues = new ArrayList<>();
        for (WebvttCueInfo cueInfo : f) {
            if (cueInfo.b <= timeUs && timeUs < cueInfo.c) {
                cues.add(cueInfo.a);
            }
        }
        return cues;
    }
}
