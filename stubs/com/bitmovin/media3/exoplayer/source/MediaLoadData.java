// Stand-in for the media engine's MediaLoadData: what kind of media a load carried.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Format;

public final class MediaLoadData {
    public final int a;
    public final int b;
    public final Format trackFormat;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(int dataType, int trackType, Format trackFormat, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = dataType;
        this.b = trackType;
        this.trackFormat = trackFormat;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
