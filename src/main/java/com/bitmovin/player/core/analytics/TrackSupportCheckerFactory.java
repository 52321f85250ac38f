/*
 * Creates a TrackSupportChecker around the PlayerEnvironment taken from its provider. Every get
 * call reads the provider again and returns a new checker, typed as Object.
 */
package com.bitmovin.player.core.analytics;

import javax.inject.Provider;

import com.bitmovin.player.core.source.PlayerEnvironment;

public final class TrackSupportCheckerFactory implements ll.b_2 {
    public final Provider<PlayerEnvironment> configServiceProvider;

    public TrackSupportCheckerFactory(Provider<PlayerEnvironment> configServiceProvider) {
        this.configServiceProvider = configServiceProvider;
    }

    @Override
    public final Object get() {
        PlayerEnvironment configService = this.configServiceProvider.get();
        return new TrackSupportChecker(configService);
    }
}
