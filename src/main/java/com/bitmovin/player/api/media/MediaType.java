package com.bitmovin.player.api.media;

/**
 * Audio has ordinal 0 and Video ordinal 1.
 */
public enum MediaType {
    Audio, Video
}
