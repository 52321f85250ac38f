package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

/**
 * Playback callbacks for one ad; onProgress carries position and duration, onPositionChanged only
 * the position.
 */
public interface AdEventListener {
    void onAdStarted();

    void onAdResumed();

    void onSourceChanged(SourceConfig sourceConfig);

    void onAdPaused();

    void onQuartile(AdQuartile quartile);

    void onAdClicked();

    void onAdSkipped();

    void onAdFinished();

    void onProgress(double position, double duration);

    void onPositionChanged(double position);

    void onVolumeChanged(double volumeLevel);

    void onDurationChanged(double duration);

    final class EventMarker {}
}
