/*
 * Contract for a disposable ad player: time and state queries, transport control, volume and mute,
 * and scheduling an AdItem for playback.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.Disposable;

public interface AdPlayback extends Disposable {
    double getCurrentTime();

    double getDuration();

    boolean isAdBreakActive();

    boolean isAdPlaying();

    boolean isPaused();

    boolean isPlaying();

    void mute();

    void pause();

    void play();

    void stop();

    void setVolume(int i);

    void scheduleAd(AdItem adItem);

    void unmute();
}
