package com.bitmovin.player.core.subtitle2;

import androidx.annotation.NonNull;

import com.bitmovin.media3.common.text.Cue;

/**
 * A cue element containing a start and an end time next to the cue displayed.
 */
public class CueEvent implements Comparable {
    public final Cue cue;
    public final long startUs;
    public final long endUs;

    public CueEvent(@NonNull final Cue cue, final long startUs, final long endUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /**
     * Ordering uses the start time only, so events with the same start compare as equal.
     */
    @Override
    public final int compareTo(@NonNull final Object o) {
        CueEvent cueEvent = (CueEvent) o;
        // Casting throws ClassCastException for objects that are not CueEvent.
        return Long.compare(this.startUs, cueEvent.startUs);
    }
}
