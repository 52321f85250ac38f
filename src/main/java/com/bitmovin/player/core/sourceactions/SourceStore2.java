package com.bitmovin.player.core.sourceactions;

/**
 * A StateStore2 whose getSourceState() hands back a SourceState.
 */
public interface SourceStore2 extends StateStore2 {
    SourceState getSourceState();

    default SourceState createTrackInfo() {
        return getSourceState();
    }

    default SourceState sourceState() {
        return getSourceState();
    }
}
