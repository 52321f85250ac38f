// Stand-in for the media engine's HlsMediaPlaylist: the segments, timing, date and server control of one media playlist, as read from it.
package com.bitmovin.media3.exoplayer.hls.playlist;

import com.bitmovin.media3.common.DrmInitData;

import java.util.List;

public final class HlsMediaPlaylist extends HlsPlaylist {
    public final long e;
    public final long m;
    public final long n;
    /** True when the playlist dates its segments (EXT-X-PROGRAM-DATE-TIME). */
    public final boolean p;
    public final List<Segment> r;
    public final ServerControl v;
    public final List<ScteTag> scteTags;
    public final long durationUs;
    public final boolean hasEndTag;
    public final long mediaSequence;
    /** Date of the playlist's start in microseconds since the epoch, when {@link #p}. */
    public final long startTimeUs;

    public HlsMediaPlaylist(String baseUri, List<String> tags, long startOffsetUs, long targetDurationUs,
            long partTargetDurationUs, boolean hasEndTag, boolean hasProgramDateTime, long startTimeUs,
            long mediaSequence, List<Segment> segments, ServerControl serverControl, List<ScteTag> scteTags,
            long durationUs, boolean hasIndependentSegments) {
        super(baseUri, tags, hasIndependentSegments);
        this.e = startOffsetUs;
        this.m = targetDurationUs;
        this.n = partTargetDurationUs;
        this.hasEndTag = hasEndTag;
        this.p = hasProgramDateTime;
        this.startTimeUs = startTimeUs;
        this.mediaSequence = mediaSequence;
        this.r = segments;
        this.v = serverControl;
        this.scteTags = scteTags;
        // The duration is taken as given here. The media engine sums it from the segments.
        this.durationUs = durationUs;
    }

    public static final class Segment {
        public final String url;
        public final long durationUs;
        public final DrmInitData u0;

        public Segment(String url, long durationUs, DrmInitData drmInitData) {
            this.url = url;
            this.durationUs = durationUs;
            this.u0 = drmInitData;
        }
    }

    public static final class ServerControl {
        public final long c;
        public final long d;

        public ServerControl(long holdBackUs, long partHoldBackUs) {
            this.c = holdBackUs;
            this.d = partHoldBackUs;
        }
    }
}
