package com.bitmovin.player.core.player;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

/**
 * Subset of player controls and state queries. getAdDuration returns a boxed Double, so unlike
 * getCurrentTime its result may be null.
 */
public interface InternalPlayer {
    AudioQuality getAudioQuality();

    double getLiveOffset();

    Double getAdDuration();

    double getCurrentTime();

    int getDroppedVideoFrames();

    double getMaxTimeShift();

    float getPlaybackSpeed();

    double getTimeShift();

    boolean isLive();

    boolean isPaused();

    boolean isPlaying();

    boolean isStalled();

    void pause();

    void play();

    void seek(double position);

    boolean isAdPlaying();

    void timeShift(double offset);

    void skipAd();

    void scheduleAd(AdItem item);

    VideoQuality getVideoQuality();

    double getLiveLatency();
}
