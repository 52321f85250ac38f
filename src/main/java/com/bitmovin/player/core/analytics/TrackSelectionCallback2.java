package com.bitmovin.player.core.analytics;

/**
 * Receives the selection callbacks for audio, quality and subtitles, and for a cleared selection.
 */
public interface TrackSelectionCallback2 {
    void onAudioSelected(String str);

    void onQualitySelected(String str);

    void onSelectionCleared(String str);

    void onSubtitleSelected(String str);
}
