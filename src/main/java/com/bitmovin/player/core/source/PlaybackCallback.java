package com.bitmovin.player.core.source;

/**
 * Callbacks for playback start, stop and prepared notifications.
 */
public interface PlaybackCallback {
    void onStart();

    void onStop();

    void onPrepared();
}
