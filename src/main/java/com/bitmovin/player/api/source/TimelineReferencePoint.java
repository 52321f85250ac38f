package com.bitmovin.player.api.source;

public enum TimelineReferencePoint {
    Start, End
}
