// Stand-in for the media engine's track selection (TrackSelection): tracks chosen from one group.
package com.bitmovin.media3.exoplayer.trackselection;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;

public interface TrackSelection {
    /** Track group. */
    TrackGroup j();

    int length();

    Format getFormat(int index);

    int getIndexInTrackGroup(int index);
}
