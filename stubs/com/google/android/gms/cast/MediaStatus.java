// Stands in for Play services' cast MediaStatus: the receiver's last reported playback state.
package com.google.android.gms.cast;

import cast.internal.CastMediaStatus;

public class MediaStatus extends lb.p_2 {
    private final long[] activeTrackIds;
    private final int currentItemId;

    public MediaStatus(CastMediaStatus status) {
        super(status);
        this.activeTrackIds = status.activeTrackIds;
        this.currentItemId = status.currentItemId;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public MediaInfo getMediaInfo() {
        return f;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }
}
