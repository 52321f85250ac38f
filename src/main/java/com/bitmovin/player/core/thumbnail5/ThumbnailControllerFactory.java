/*
 * Builds a WebVttThumbnailTrackParser per get call from a PlaylistLoader, a ThumbnailParser and a
 * SourceEventListener, each read fresh from its provider.
 */
package com.bitmovin.player.core.thumbnail5;

import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.thumbnail.PlaylistLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThumbnailControllerFactory implements Factory
{
    /**
     * Holds the PlaylistLoader provider, whose value is passed first to the track parser.
     */
    public final Provider<PlaylistLoader> loadControlProvider;
    public final Provider<ThumbnailParser> parserProvider;
    /**
     * Holds the SourceEventListener provider, whose value is passed third.
     */
    public final Provider<SourceEventListener> sourceInfoProvider;

    public ThumbnailControllerFactory(Provider<PlaylistLoader> provider, Provider<ThumbnailParser> provider2, Provider<SourceEventListener> provider3) {

    	this.loadControlProvider = provider;
        this.parserProvider = provider2;
        this.sourceInfoProvider = provider3;
    }

    @Override
    public final Object get()
    {
        PlaylistLoader loadControl = this.loadControlProvider.get();
        ThumbnailParser parser = this.parserProvider.get();
        SourceEventListener sourceInfo = this.sourceInfoProvider.get();
        
        // Argument order is loader, parser, listener, matching the constructor parameters.
        return new WebVttThumbnailTrackParser(loadControl, parser, sourceInfo);
    }
}
