package com.bitmovin.player.api;

public enum SeekMode {
    /**
     * Both PlaybackConfig convenience constructors choose Exact; declaration order fixes the
     * ordinal values.
     */
    Exact, ClosestSync, PreviousSync, NextSync
}
