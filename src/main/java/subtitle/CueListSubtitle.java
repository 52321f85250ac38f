/*
 * Presents one fixed cue list as a subtitle that applies from time 0 onward; negative times see no
 * cues.
 */
package subtitle;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class CueListSubtitle implements Subtitle {
    public final List<Cue> cues;

    public CueListSubtitle(List<Cue> list) {
        // The list is stored as given, not copied, so later changes by the caller show up in what
        // b returns.
        this.cues = list;
    }

    @Override
    public final int d() {
        return 1;
    }

    @Override
    public final long c(int index) {
        Assertions.a(index == 0);
        return 0;
    }

    @Override
    public final int a(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public final List<Cue> b(long timeUs) {
        if (timeUs >= 0) {
            return this.cues;
        }
        return Collections.emptyList();
    }
}
