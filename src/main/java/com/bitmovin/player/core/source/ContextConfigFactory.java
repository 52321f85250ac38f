/*
 * Dagger factory that builds a DefaultPlayerEnvironment from an Android Context and a
 * PlayerConfig, each read from its own provider.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextConfigFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<PlayerConfig> configProvider;

    public ContextConfigFactory(Provider<Context> provider, Provider<PlayerConfig> provider2) {
        this.contextProvider = provider;
        this.configProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call reads both providers again and returns a new environment; nothing is cached
        // here.
        return new DefaultPlayerEnvironment(this.contextProvider.get(), this.configProvider.get());
    }
}
