/*
 * Builds a PlaybackStateProcessor from six providers. The constructor and create only store the
 * providers; each get call resolves every provider once and constructs a new processor, so nothing
 * is looked up until get runs.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.TimelineRefresher;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import ll.b_2;

public final class SourceControllerFactory implements b_2 {
    public final Provider<ScopeProvider> scopeProvider;
    public final Provider<StateStore2> stateStore;
    public final Provider<GeneralEmitter> eventEmitter;
    /**
     * playerControl and castControl share the type Provider<PlaybackControl>, so only their
     * position tells them apart; swapping them in the constructor, create or get still compiles
     * but hands the processor the other controller in each slot.
     */
    public final Provider<PlaybackControl> playerControl;
    public final Provider<PlaybackControl> castControl;
    public final Provider<TimelineRefresher> sessionProvider;

    public SourceControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> stateStore,
                                   Provider<GeneralEmitter> eventEmitter, Provider<PlaybackControl> playerControl,
                                   Provider<PlaybackControl> castControl, Provider<TimelineRefresher> sessionProvider) {
        this.scopeProvider = scopeProvider;
        this.stateStore = stateStore;
        this.eventEmitter = eventEmitter;
        this.playerControl = playerControl;
        this.castControl = castControl;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new PlaybackStateProcessor(
                scopeProvider.get(),
                stateStore.get(),
                eventEmitter.get(),
                playerControl.get(),
                castControl.get(),
                sessionProvider.get()
        );
    }

    /**
     * Static shortcut that forwards to the constructor with the same argument order and returns a
     * new factory on each call.
     */
    public static SourceControllerFactory create(Provider<ScopeProvider> scopeProvider, Provider<StateStore2> stateStore,
                                                 Provider<GeneralEmitter> eventEmitter, Provider<PlaybackControl> playerControl,
                                                 Provider<PlaybackControl> castControl,
                                                 Provider<TimelineRefresher> sessionProvider) {
        return new SourceControllerFactory(scopeProvider, stateStore, eventEmitter, playerControl, castControl, sessionProvider);
    }
}
