package com.bitmovin.player.api.advertising;

/**
 * The quartiles of a linear ad's playback.
 */
public enum AdQuartile {
    FirstQuartile,
    MidPoint,
    ThirdQuartile
}
