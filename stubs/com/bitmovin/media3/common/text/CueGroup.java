// Stand-in for the media engine's group of cues (CueGroup).
package com.bitmovin.media3.common.text;

import java.util.Collections;
import java.util.List;

public final class CueGroup {
    /** Cues. */
    public final List<Cue> f;
    /** Presentation time in microseconds. */
    public final long s;

    public CueGroup(List<Cue> cues, long presentationTimeUs) {
        // A view, not a copy; the library copies the list.
        this.f = Collections.unmodifiableList(cues);
        this.s = presentationTimeUs;
    }
}
