package com.bitmovin.player.core.sourceactions;

/**
 * The tag is optional; the no-argument constructor leaves it null.
 */
public abstract class TrackHolder<T extends StoreAction> {
    public final String tag;

    public TrackHolder() {
        this.tag = null;
    }


    public TrackHolder(String tag) {
        this.tag = tag;
    }
}
