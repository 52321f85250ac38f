package com.bitmovin.player.api.media;

/**
 * An audio or video quality.
 */
public interface Quality {
    /**
     * AudioQuality returns its stored id and label here.
     */
    String getId();

    String getLabel();
}
