package com.bitmovin.player.api.media;

/**
 * Text is the only constant, and SubtitleTrack always sets it.
 */
public enum TrackType {
    Text
}
