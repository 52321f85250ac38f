package com.bitmovin.player.core.analytics;

/**
 * Selects a source's video quality, audio quality, audio track and subtitle track by id.
 */
public interface TrackSelectionCallback2 {
    void selectAudioTrack(String str);

    void selectVideoQuality(String str);

    void selectAudioQuality(String str);

    void selectSubtitleTrack(String str);
}
