// Stand-in for the media engine's WebvttSubtitle: the cues of a WebVTT file, each shown from its
// start until its end.
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class WebvttSubtitle implements Subtitle {
    public final List<WebvttCueInfo> f;
    private final long[] eventTimesUs;

    public WebvttSubtitle(List<WebvttCueInfo> cueInfos) {
        this.f = cueInfos;
        TreeSet<Long> times = new TreeSet<>();
        for (WebvttCueInfo cueInfo : cueInfos) {
            times.add(cueInfo.b);
            times.add(cueInfo.c);
        }
        eventTimesUs = times.stream().mapToLong(Long::longValue).toArray();
    }

    @Override
    public int a(long timeUs) {
        for (int index = 0; index < eventTimesUs.length; index++) {
            if (eventTimesUs[index] > timeUs) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public List<Cue> b(long timeUs) {
        List<Cue> cues = new ArrayList<>();
        for (WebvttCueInfo cueInfo : f) {
            if (cueInfo.b <= timeUs && timeUs < cueInfo.c) {
                cues.add(cueInfo.a);
            }
        }
        return cues;
    }

    @Override
    public long c(int index) {
        return eventTimesUs[index];
    }

    @Override
    public int d() {
        return eventTimesUs.length;
    }
}
