package com.bitmovin.player.api.playlist;

public enum ReplayMode {
    FirstSource, LastSource
}
