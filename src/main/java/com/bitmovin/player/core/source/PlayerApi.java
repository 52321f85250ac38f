/*
 * Player-facing contract combining playback control, ad handling, time shift, speed, quality,
 * buffer and VR access, and source queries, with dispose inherited from Disposable.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;

public interface PlayerApi extends Disposable {
    void pause();
    void play();
    void seek(double time);
    void scheduleAd(AdItem item);
    boolean isAd();
    /**
     * Declared as a boxed Double, so a null result is possible and callers that unbox it must
     * allow for that.
     */
    Double getAdDuration();

    boolean isPlaying();
    boolean isPaused();
    void stop();
    boolean isStalled();

    double getCurrentTime();

    void timeShift(double secondsFromCurrentTime);

    double getMaxTimeShift();
    double getTimeShift();
    double getLiveOffset();

    void setPlaybackSpeed(float speed);
    float getPlaybackSpeed();

    VideoQuality getVideoQuality();
    AudioQuality getAudioQuality();

    BufferApi getBuffer();
    VrApi getVrApi();
    int getDroppedVideoFrames();
    InternalSource getCurrentSource();

    void resetSource();

    void setMaxSelectableVideoBitrate(int bitrate);

    double getLiveLatency();

    void skipAd();
}
