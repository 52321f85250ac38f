package com.bitmovin.player.media.subtitle.vtt;

/**
 * Writing direction of a WebVTT cue.
 */
public enum VttVertical {
    Unset, LeftToRight, RightToLeft
}
