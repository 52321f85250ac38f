/*
 * Dagger factory that builds a new DefaultThumbnailLoader on each get() from the current
 * AssetManager and ScopeProvider values.
 */
package com.bitmovin.player.core.thumbnail;

import android.content.res.AssetManager;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultThumbnailLoader_Factory implements Factory<DefaultThumbnailLoader> {
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<ScopeProvider> scopeProviderProvider;

    public DefaultThumbnailLoader_Factory(Provider<AssetManager> assetManagerProvider, Provider<ScopeProvider> scopeProviderProvider) {
        this.assetManagerProvider = assetManagerProvider;
        this.scopeProviderProvider = scopeProviderProvider;
    }

    @Override // javax.inject.Provider
    public DefaultThumbnailLoader get() {
        // Both providers are queried on every call, so each loader receives whatever instances
        // they return at that moment.
        return new DefaultThumbnailLoader(this.assetManagerProvider.get(), this.scopeProviderProvider.get());
    }
}
