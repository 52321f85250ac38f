/*
 * Builds a DvrTimelineListener on each get() from a session id, a source store, a source event
 * emitter and the player engine. Each of these is resolved from its provider only when get runs.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import di.InstanceFactory;

import javax.inject.Provider;

public final class SessionFactory implements InstanceFactory {
    public final Provider<String> sessionIdProvider;
    public final Provider<SourceStore2> sourceProvider;
    public final Provider<SourceEventEmitter2> eventEmitterProvider;
    public final Provider<PlayerEngine> exoPlayerProvider;

    public SessionFactory(Provider<String> sessionIdProvider, Provider<SourceStore2> sourceProvider, Provider<SourceEventEmitter2> eventEmitterProvider, Provider<PlayerEngine> exoPlayerProvider) {
        this.sessionIdProvider = sessionIdProvider;
        this.sourceProvider = sourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the listener's constructor order; every call creates a new listener and
        // asks the session-id provider again.
        return new DvrTimelineListener(this.sessionIdProvider.get(), this.sourceProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get());
    }
}
