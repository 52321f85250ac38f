package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

/**
 * Told what the player that plays an ad does: its loading, playback, progress and quartiles.
 * onProgress carries position and duration.
 */
public interface AdEventListener {
    void onLoad(SourceConfig sourceConfig);

    void onRelease();

    void onSourceLoaded();

    void onFirstPlay();

    void onPlay(double time);

    void onPlaying(double time);

    void onPaused(double time);

    void onPlaybackFinished();

    void onError();

    void onProgress(double position, double duration);

    void onAdQuartile(AdQuartile quartile);

    final class EventMarker {}
}
