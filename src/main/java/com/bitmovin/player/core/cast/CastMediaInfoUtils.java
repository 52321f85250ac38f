/*
 * Tests a MediaInfo for live playback: true only when it is non-null and its field s equals 2.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaInfo;

public final class CastMediaInfoUtils {

    public CastMediaInfoUtils() {
    }

    public static final boolean isLiveStream(MediaInfo mediaInfo) {
        boolean isLive = true;
        if (mediaInfo == null || mediaInfo.s != 2) {
            isLive = false;
        }
        return isLive;
    }
}
