/*
 * Playback command and query contract with a dispose step inherited from Disposable;
 * CastPlayerController implements it, and SourceControllerFactory takes two providers of it.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.base.internal.Disposable;

public interface PlaybackControl extends Disposable {
    void play();
    void pause();
    void seek(double time);
    void seekTo(double time);
    void seekWithinSource(InternalSource source, double targetSeekTime);
    void setSeekMode(SeekMode mode);
    void timeShift(double diff);
    void timeShiftBy(double diff);
    void setPlaybackSpeed(float speed);
    void setPlaybackSpeedOverride(float speedOverride);
    float getPlaybackSpeed();
    boolean isLive();
    void reloadPlaylist();
    int getDroppedVideoFrames();
}
