package com.bitmovin.player.media.subtitle.vtt;

/**
 * Alignment of a WebVTT cue box against its line.
 */
public enum VttLineAlign {
    /**
     * VttProperties' serializer lists these through values(), so a new constant becomes a value it
     * accepts.
     */
    Start, Center, End
}
