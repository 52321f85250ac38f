/*
 * Dependency-injection factory that builds a LiveTimeShiftController from eight providers. The
 * constructor only stores the providers. get resolves each one at call time and passes them in the
 * controller's constructor order, so each get() yields a separate controller with its own scope
 * and event handlers.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.time.LiveTimeShift;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferGuard;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source3.Clock2;
import com.bitmovin.player.core.sourceactions.StateStore2;

import di.InstanceFactory;

import javax.inject.Provider;

public final class LiveTimeShiftControllerFactory implements InstanceFactory {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> storeProvider;
    public final Provider<GeneralEmitter> eventEmitterProvider;
    public final Provider<PlayerEnvironment> configServiceProvider;
    public final Provider<BufferGuard> bufferGuardProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;
    public final Provider<Clock2> timeProviderProvider;
    /**
     * Supplies the live-edge source, which the built controller disposes along with itself.
     */
    public final Provider<LiveTimeShift> liveEdgeProvider;

    public LiveTimeShiftControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> storeProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<PlayerEnvironment> configServiceProvider, Provider<BufferGuard> bufferGuardProvider, Provider<PlayerEngine> exoPlayerProvider, Provider<Clock2> timeProviderProvider, Provider<LiveTimeShift> liveEdgeProvider) {
        // The providers are kept unresolved, so building the factory creates none of the
        // dependencies.
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
        this.bufferGuardProvider = bufferGuardProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.liveEdgeProvider = liveEdgeProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a controller that registers six handlers on the emitter at once; the
        // factory keeps no reference to it, so the caller must dispose it to remove them.
        return new LiveTimeShiftController(this.scopeProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.configServiceProvider.get(), this.bufferGuardProvider.get(), this.exoPlayerProvider.get(), this.timeProviderProvider.get(), this.liveEdgeProvider.get());
    }

    /**
     * Static creator equivalent to the constructor; it adds no caching, so get still builds a
     * fresh controller on every call.
     */
    public static LiveTimeShiftControllerFactory create(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> storeProvider, Provider<GeneralEmitter> eventEmitterProvider, Provider<PlayerEnvironment> configServiceProvider, Provider<BufferGuard> bufferGuardProvider, Provider<PlayerEngine> exoPlayerProvider, Provider<Clock2> timeProviderProvider, Provider<LiveTimeShift> liveEdgeProvider) {
        return new LiveTimeShiftControllerFactory(scopeProvider, storeProvider, eventEmitterProvider, configServiceProvider, bufferGuardProvider, exoPlayerProvider, timeProviderProvider, liveEdgeProvider);
    }
}
