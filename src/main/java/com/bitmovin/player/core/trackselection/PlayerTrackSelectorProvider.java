/*
 * Builds a new PlayerTrackSelector on every get call, using the ExoTrackSelection.Factory the
 * injected Provider returns at that moment; the selector's resolver, language maps and listener
 * are left for other code to assign.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;

import javax.inject.Provider;

public final class PlayerTrackSelectorProvider implements ll.b_2 {

    public final Provider<ExoTrackSelection.Factory> factoryProvider;

    public PlayerTrackSelectorProvider(
            Provider<ExoTrackSelection.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return new PlayerTrackSelector(
                factoryProvider.get());
    }
}
