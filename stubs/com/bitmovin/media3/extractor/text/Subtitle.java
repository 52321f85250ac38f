// Stand-in for the media engine's Subtitle: cues and the times at which they change.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.text.Cue;

import java.util.List;

/**
 * Unlike Media3, where these are abstract, each pair defaults to the other, so one of each must be
 * overridden.
 */
public interface Subtitle {

    default int a(long timeUs) {
        return getNextEventTimeIndex(timeUs);
    }

    default List<Cue> b(long timeUs) {
        return getCues(timeUs);
    }

    default long c(int index) {
        return getEventTime(index);
    }

    default int d() {
        return getEventTimeCount();
    }

    default int getNextEventTimeIndex(long timeUs) {
        return a(timeUs);
    }

    default List<Cue> getCues(long timeUs) {
        return b(timeUs);
    }

    default long getEventTime(int index) {
        return c(index);
    }

    default int getEventTimeCount() {
        return d();
    }
}
