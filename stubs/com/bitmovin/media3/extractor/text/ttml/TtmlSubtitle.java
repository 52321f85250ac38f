// Stand-in for the media engine's TtmlSubtitle: the paragraphs of a TTML document as cues, each shown
// from its begin until its end.
package com.bitmovin.media3.extractor.text.ttml;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class TtmlSubtitle implements Subtitle {
    private final List<Cue> cues;
    private final long[] beginsUs;
    private final long[] endsUs;
    private final long[] eventTimesUs;

    TtmlSubtitle(List<Cue> cues, List<long[]> spansUs) {
        this.cues = cues;
        this.beginsUs = new long[cues.size()];
        this.endsUs = new long[cues.size()];
        TreeSet<Long> times = new TreeSet<>();
        for (int index = 0; index < cues.size(); index++) {
            beginsUs[index] = spansUs.get(index)[0];
            endsUs[index] = spansUs.get(index)[1];
            times.add(beginsUs[index]);
            times.add(endsUs[index]);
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
        List<Cue> shown = new ArrayList<>();
        for (int index = 0; index < cues.size(); index++) {
            if (beginsUs[index] <= timeUs && timeUs < endsUs[index]) {
                shown.add(cues.get(index));
            }
        }
        return shown;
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
