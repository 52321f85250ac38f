/*
 * Factory that resolves a scope provider, the state store and the ad player from their providers
 * and builds a ConfigValidator, which keeps the ad player's volume in step with the store.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import ll.b_2;

public final class AdVolumeControllerFactory implements b_2 {

    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<AdPlayback> adPlayerProvider;

    public AdVolumeControllerFactory(Provider<ScopeProvider> provider, Provider<StateStore2> provider2, Provider<AdPlayback> provider3) {
        scopeProvider = provider;
        storeProvider = provider2;
        adPlayerProvider = provider3;
    }

    @Override
    public final Object get() {
        ScopeProvider scopeProvider = this.scopeProvider.get();
        StateStore2 store = this.storeProvider.get();
        AdPlayback playback = this.adPlayerProvider.get();

        // A new instance per get call; each instance starts its own volume subscription in its
        // constructor.
        return new ConfigValidator(scopeProvider, store, playback);
    }
}
