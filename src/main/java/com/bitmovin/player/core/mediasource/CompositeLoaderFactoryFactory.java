/*
 * Builds LoaderFactory instances for injection. Each get() asks the provider for the current
 * PlayerEnvironment and returns a new LoaderFactory bound to it, so no instance is shared between
 * calls.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.source.PlayerEnvironment;

import javax.inject.Provider;

import inject.InstanceFactory;

public final class CompositeLoaderFactoryFactory implements InstanceFactory {
    public final Provider<PlayerEnvironment> configServiceProvider;

    public CompositeLoaderFactoryFactory(Provider<PlayerEnvironment> provider) {
        this.configServiceProvider = provider;
    }

    @Override
    public final Object get() {
        PlayerEnvironment configService = this.configServiceProvider.get();
        return new LoaderFactory(configService);
    }
}
