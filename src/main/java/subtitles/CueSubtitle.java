package subtitles;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.util.List;

// A subtitle with one event at time 0 whose cues are returned for every time.
public final class CueSubtitle implements Subtitle {

    public final List<Cue> cues;

    public CueSubtitle(List<Cue> list) {
        this.cues = list;
    }

    /**
     * Only index 0 exists because the count is 1, and every index yields time 0.
     */
    @Override
    public final long getEventTime(int index) {
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    /**
     * Returning -1 means no later event at any time, so the cues never change.
     */
    @Override
    public final int getNextEventTimeIndex(long j) {
        return -1;
    }

    @Override
    public final List<Cue> getCues(long j) {
        return this.cues;
    }
}
