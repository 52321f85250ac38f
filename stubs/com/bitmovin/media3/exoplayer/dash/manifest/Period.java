// Stand-in for the media engine's DASH Period: the adaptation sets and event streams of one period.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

public final class Period {
    public final String a;
    public final long b;
    public final long startMs;
    public final List<AdaptationSet> adaptationSets;
    public final List<EventStream> eventStreams;

    public Period(String id, long startMs, List<AdaptationSet> adaptationSets, List<EventStream> eventStreams) {
        this.a = id;
        this.b = startMs;
        this.startMs = startMs;
        this.adaptationSets = adaptationSets;
        this.eventStreams = eventStreams;
    }

    public int getAdaptationSetIndex(int type) {
        for (int i = 0; i < adaptationSets.size(); i++) {
            if (adaptationSets.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }
}
