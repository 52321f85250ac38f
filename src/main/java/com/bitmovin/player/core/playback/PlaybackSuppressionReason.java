package com.bitmovin.player.core.playback;

/**
 * Why the engine suppresses playback while it is meant to play.
 */
public enum PlaybackSuppressionReason {
    TransientAudioFocusLoss,
    UnsuitableAudioRoute,
    Unknown
}
