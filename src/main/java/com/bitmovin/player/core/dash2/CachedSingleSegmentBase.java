/*
 * SingleSegmentBase that carries an availability time offset, taken from the parser's scope stack
 * when f creates it.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

public class CachedSingleSegmentBase extends SegmentBase.SingleSegmentBase implements TimeOffsetProvider {

    public final long timeOffsetUs;

    public CachedSingleSegmentBase(final RangedUri initialization,
                                   final long timescale,
                                   final long presentationTimeOffset,
                                   final long indexStart,
                                   final long indexLength,
                                   final long timeOffsetUs) {
        // The parent constructor takes no offset, so the value exists only in this field.
        super(initialization, timescale, presentationTimeOffset, indexStart, indexLength);
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final long offsetUs() {
        return timeOffsetUs;
    }
}
