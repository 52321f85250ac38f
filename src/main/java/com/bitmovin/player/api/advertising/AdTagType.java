package com.bitmovin.player.api.advertising;

public enum AdTagType {
    /**
     * Unknown is declared first, so it has ordinal 0.
     */
    Unknown,
    Vast
}
