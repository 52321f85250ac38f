/*
 * Dagger factory that assembles a ThumbnailDependencies from four providers. The providers are
 * stored at construction and queried only when get is called.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.source3.KeyValueParser;
import com.bitmovin.player.core.thumbnail.PlaylistLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThumbnailDependenciesFactory implements Factory {
    public final Provider<ScopeProvider> scopeProviderSource;
    public final Provider<PlaylistLoader> loaderSource;
    public final Provider<SourceEventListener> deficiencySource;
    public final Provider<KeyValueParser> parserSource;

    public ThumbnailDependenciesFactory(Provider<ScopeProvider> scopeProviderSource,
                                        Provider<PlaylistLoader> loaderSource,
                                        Provider<SourceEventListener> deficiencySource,
                                        Provider<KeyValueParser> parserSource) {
        this.scopeProviderSource = scopeProviderSource;
        this.loaderSource = loaderSource;
        this.deficiencySource = deficiencySource;
        this.parserSource = parserSource;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again and builds a new ThumbnailDependencies, so instances
        // are shared only where a provider itself returns the same object.
        return new ThumbnailDependencies(this.scopeProviderSource.get(), this.loaderSource.get(),
                this.deficiencySource.get(), this.parserSource.get());
    }
}
