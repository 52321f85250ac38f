/*
 * Callback receiving a playback time together with a flag for updating ads.
 */
package com.bitmovin.player.core.source;

public interface PlaybackTimeListener {
    void onTimeChanged(double playbackTime, boolean updateAds);
}
