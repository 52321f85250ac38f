// Stand-in for the media engine's DASH EventStream: the events of one stream and their presentation times.
package com.bitmovin.media3.exoplayer.dash.manifest;

import com.bitmovin.media3.extractor.metadata.emsg.EventMessage;

public final class EventStream {
    public final EventMessage[] events;
    public final long[] presentationTimesUs;
    public final String schemeIdUri;
    public final String value;
    public final long timescale;

    public EventStream(String schemeIdUri, String value, long timescale, long[] presentationTimesUs,
            EventMessage[] events) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.timescale = timescale;
        this.presentationTimesUs = presentationTimesUs;
        this.events = events;
    }
}
