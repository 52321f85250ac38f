package com.bitmovin.player.core.sourceactions;

/**
 * A StateStore2 whose createTrackInfo() hands back a SourceState.
 */
public interface SourceStore2 extends StateStore2 {
    SourceState createTrackInfo();
}
