/*
 * Its get reads a ThumbnailFactory from the injected Provider and wraps it in a new
 * ThumbnailFactoryHolder on each call. Each holder therefore carries whatever factory the provider
 * returns at that moment.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.core.thumbnail.ThumbnailFactory;

import javax.inject.Provider;

import ll.b_2;

public final class ThumbnailHolderFactory implements b_2 {
    public final Provider<ThumbnailFactory> thumbnailFactoryProvider;

    public ThumbnailHolderFactory(Provider<ThumbnailFactory> thumbnailFactoryProvider) {
        this.thumbnailFactoryProvider = thumbnailFactoryProvider;
    }

    @Override
    public final Object get() {
        ThumbnailFactory thumbnailFactory = thumbnailFactoryProvider.get();
        return new ThumbnailFactoryHolder(thumbnailFactory);
    }
}
