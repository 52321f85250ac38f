// Stand-in for the media engine's per-source track selection parameters
// (BitmovinTrackSelectionParameters).
package com.bitmovin.media3.exoplayer.trackselection;

import androidx.annotation.Nullable;

public final class BitmovinTrackSelectionParameters {
    /** Source id. */
    @Nullable
    public final String b;

    public BitmovinTrackSelectionParameters(@Nullable String sourceId) {
        this.b = sourceId;
    }
}
