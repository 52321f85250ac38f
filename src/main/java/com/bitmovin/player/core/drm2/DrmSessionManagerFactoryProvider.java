/*
 * Dependency-injection factory for DefaultDrmSessionManagerFactory. It stores providers for the
 * session cache, the Android context, the player environment and the event emitter. On each get it
 * pulls one value from every provider and passes them to the constructor in that order. Whether
 * separate factories share one DrmSessionManagerCache depends on what the cache provider returns.
 */
package com.bitmovin.player.core.drm2;

import android.content.Context;

import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.PlayerEnvironment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DrmSessionManagerFactoryProvider implements Factory {
    public final Provider<DrmSessionManagerCache> cacheProvider;
    public final Provider<Context> contextProvider;
    public final Provider<PlayerEnvironment> configServiceProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;

    public DrmSessionManagerFactoryProvider(Provider<DrmSessionManagerCache> cacheProvider, Provider<Context> contextProvider, Provider<PlayerEnvironment> configServiceProvider, Provider<GeneralEmitter> eventEmitterProvider) {
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.configServiceProvider = configServiceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Returns a new factory on every call. The casts assume each provider yields the declared
     * type.
     */
    public final Object get() {
        return new DefaultDrmSessionManagerFactory((DrmSessionManagerCache) this.cacheProvider.get(), (Context) this.contextProvider.get(), (PlayerEnvironment) this.configServiceProvider.get(), (GeneralEmitter) this.eventEmitterProvider.get());
    }
}
