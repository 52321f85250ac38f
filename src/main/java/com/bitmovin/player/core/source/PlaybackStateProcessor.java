/*
 * Subscribes to the store's playback state flow and hands each value to a PlaybackStateHandler,
 * which reads and writes this object's fields to choose a playback control and emit events. The
 * subscription is started in a scope created here, and dispose acts on that scope. lastState
 * starts as the store's current state, so the first value from the flow is compared against it.
 * Cast or local control is chosen again on every call from the connection state.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.TimelineRefresher;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.state.ConnectionStateKt;
import com.bitmovin.player.core.sourceactions.StateStore2;

import app.core.ql2;

public final class PlaybackStateProcessor implements Disposable {
        /**
         * Unlike the other arguments, the constructor does not check this one; it is only returned
         * by getActiveService while a cast connection is active.
         */
        public final PlaybackControl castPlaybackService;
        public PlaybackState lastState;
        public final GeneralEmitter eventEmitter;
        public final kotlinx.coroutines.CoroutineScope scope;
        public final PlaybackControl localPlaybackService;
        public final StateStore2 store;
        /**
         * True when the current stall began from Playing; read by the handler when playback
         * resumes.
         */
        public boolean stalled;
        public final TimelineRefresher playbackTimeTranslator;

        public PlaybackStateProcessor(ScopeProvider scopeProvider, StateStore2 store, GeneralEmitter eventEmitter, PlaybackControl localPlaybackService, PlaybackControl castPlaybackService, TimelineRefresher playbackTimeTranslator) {
            ql2.f(scopeProvider, "scopeProvider");
            ql2.f(store, "store");
            ql2.f(eventEmitter, "eventEmitter");
            ql2.f(localPlaybackService, "localPlaybackService");
            ql2.f(playbackTimeTranslator, "playbackTimeTranslator");
            this.store = store;
            this.eventEmitter = eventEmitter;
            this.localPlaybackService = localPlaybackService;
            this.castPlaybackService = castPlaybackService;
            this.playbackTimeTranslator = playbackTimeTranslator;
            this.scope = ScopeProvider.DefaultImpls.createScope(scopeProvider, null, 1, null);
            this.lastState = store.getPlayback().playback.getValue();
            this.lastState = store.getPlayback().playback.getValue();
            kotlinx.coroutines.flow.StateFlow<PlaybackState> playbackFlow = store.getPlayback().playback.flow();
            PlaybackStateHandler handler = new PlaybackStateHandler(this);
            // The flow paired with the handler is started in this object's scope.
            ak.g_2.o(new vm.y_2(playbackFlow, handler), this.scope);
        }

        public final boolean isCastActive() {
            // A connection that is either connected or still connecting counts as cast being
            // active.
            return ConnectionStateKt.isConnectedOrConnecting(this.store.getPlayerState().connectionState.getValue());
        }

        @Override
        public final void dispose() {
            sm.d0_2.b(this.scope);
        }

        public final PlaybackControl getActiveService() {
            PlaybackControl playbackControl;
            // The choice is made per call, so a change of connection switches play and pause calls
            // to the other control at once.
            if (isCastActive()) {
                playbackControl = this.castPlaybackService;
                ql2.c(playbackControl);
            } else {
                playbackControl = this.localPlaybackService;
            }
            return playbackControl;
        }
    }
