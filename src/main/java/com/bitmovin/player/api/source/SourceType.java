package com.bitmovin.player.api.source;

public enum SourceType {
    Hls, Dash, Progressive, Smooth
}
