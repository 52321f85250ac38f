/*
 * SegmentTemplate that keeps its availability time offset in a public field and returns it from
 * offsetUs, so the parser can read it back through TimeOffsetProvider after e creates it.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;
import com.bitmovin.media3.exoplayer.dash.manifest.UrlTemplate;

import java.util.List;

public class CachedSegmentTemplate extends SegmentBase.SegmentTemplate implements TimeOffsetProvider {

    public final long timeOffsetUs;

    public CachedSegmentTemplate(RangedUri initializationTemplate,
                                 long timescale,
                                 long presentationTimeOffset,
                                 long startNumber,
                                 long endNumber,
                                 long duration,
                                 List<SegmentBase.SegmentTimelineElement> segmentTimeline,
                                 long timeOffsetUs,
                                 UrlTemplate initializationTemplate1,
                                 UrlTemplate mediaTemplate,
                                 long periodStartUnixTimeUs,
                                 long periodDurationUs) {
        // Arguments go to the parent in its order: initializationTemplate is the RangedUri form
        // and initializationTemplate1 the UrlTemplate form.
        super(initializationTemplate,
                timescale,
                presentationTimeOffset,
                startNumber,
                endNumber,
                duration,
                segmentTimeline,
                timeOffsetUs,
                initializationTemplate1,
                mediaTemplate,
                periodStartUnixTimeUs,
                periodDurationUs);

        // Stored apart from the copy given to super so that offsetUs() can return it.
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final long offsetUs() {
        return timeOffsetUs;
    }
}
