package com.bitmovin.player.api.media.subtitle;

/**
 * Selects and tracks subtitles.
 */
public interface SubtitleTrackController {
}
