/*
 * Picks the start offset from the source options, but drops it when it is measured from the
 * timeline end.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;

public final class SourceDurations {
    public static final Double getStartOffset(SourceOptions sourceOptions) {
        Double startOffset = sourceOptions.startOffset;
        // An offset relative to End yields null; for example, 10.0 from End returns null, while
        // 10.0 from another reference returns 10.0.
        if (sourceOptions.startOffsetTimelineReference == TimelineReferencePoint.End) {
            return null;
        }
        return startOffset;
    }
}
