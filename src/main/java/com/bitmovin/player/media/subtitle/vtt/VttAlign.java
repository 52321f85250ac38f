package com.bitmovin.player.media.subtitle.vtt;

/**
 * Alignment of the text inside a WebVTT cue box.
 */
public enum VttAlign {
    /**
     * VttProperties' serializer lists these through values(), so a new constant becomes a value it
     * accepts.
     */
    Start, Center, End
}
