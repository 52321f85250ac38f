/*
 * Dagger factory with one shared INSTANCE in a holder class; every get() creates a separate
 * ThumbnailTrackHolder with its own track list.
 */
package com.bitmovin.player.core.thumbnail;

import dagger.internal.Factory;

public final class ThumbnailTrackHolderProvider implements Factory<ThumbnailTrackHolder> {

    public static final class ThumbnailTrackHolderHolder {
        public static final ThumbnailTrackHolderProvider INSTANCE = new ThumbnailTrackHolderProvider();
    }

    @Override // javax.inject.Provider
    public ThumbnailTrackHolder get() {
        return new ThumbnailTrackHolder();
    }
}
