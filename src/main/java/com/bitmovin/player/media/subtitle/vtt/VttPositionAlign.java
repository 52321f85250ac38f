package com.bitmovin.player.media.subtitle.vtt;

/**
 * Alignment of a WebVTT cue box against its position.
 */
public enum VttPositionAlign {
    /**
     * Auto leaves the alignment to the renderer, as WebVTT does; the other three fix it.
     */
    LineLeft, Center, LineRight, Auto
}
