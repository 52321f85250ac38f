/*
 * Dagger factory that builds a new VrRendererHolder on each get, starting from the renderer its
 * provider returns.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VrRendererHolderFactory implements Factory {

    public final Provider<VrRenderer> rendererProvider;

    public VrRendererHolderFactory(Provider<VrRenderer> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The renderer is asked for at each get, so each holder starts with whatever the provider
        // returns then.
        return new VrRendererHolder(this.rendererProvider.get());
    }
}
