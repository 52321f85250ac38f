/*
 * SegmentList that also keeps the availability time offset it was built with and exposes it
 * through TimeOffsetProvider. BitmovinDashManifestParser.d creates it, and c reads the offset back
 * when rebuilding a representation.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class CachedSegmentList extends SegmentBase.SegmentList implements TimeOffsetProvider {

    /**
     * The same value handed to the parent constructor, kept here so offsetUs() can return it.
     */
    public final long timeOffsetUs;

    public CachedSegmentList(RangedUri initialization,
                             long timescale,
                             long presentationTimeOffset,
                             long startNumber,
                             long duration,
                             List<SegmentBase.SegmentTimelineElement> segmentTimeline,
                             long timeOffsetUs,
                             List<RangedUri> mediaSegments,
                             long periodStartUnixTimeUs,
                             long periodDurationUs) {
        super(initialization,
                timescale,
                presentationTimeOffset,
                startNumber,
                duration,
                segmentTimeline,
                timeOffsetUs,
                mediaSegments,
                periodStartUnixTimeUs,
                periodDurationUs);

        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final long offsetUs() {
        return timeOffsetUs;
    }
}
