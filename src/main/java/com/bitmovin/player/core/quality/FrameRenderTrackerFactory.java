/*
 * Injection factory that builds a new FrameRenderTracker on each get(), from the player engine and
 * the clock its providers supply.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.Clock2;
import inject.InjectionFactory;

import javax.inject.Provider;

public final class FrameRenderTrackerFactory implements InjectionFactory {
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<Clock2> timeProviderProvider;

    public FrameRenderTrackerFactory(Provider<PlayerEngine> exoPlayerProvider, Provider<Clock2> timeProviderProvider) {
        this.exoPlayerProvider = exoPlayerProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public final Object get() {
        PlayerEngine playerEngine = this.exoPlayerProvider.get();
        Clock2 timeProvider = this.timeProviderProvider.get();
        // Constructing the tracker registers its frame callback on the engine right away.
        return new FrameRenderTracker(playerEngine, timeProvider);
    }
}
