/*
 * Subscribes to the store's local volume state and hands each value to a VolumeChangeHandler,
 * which sets the engine volume and emits mute events. The subscription is started in a scope
 * created here, and dispose acts on that scope. lastVolume is shared with the handler and starts
 * as null.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.state.Volume;
import com.bitmovin.player.core.sourceactions.BaseStore;

import app.core.ql2;

public final class VolumeController implements Disposable {
    public final PlayerEngine exoPlayer;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BaseStore store;
    public final GeneralEmitter eventEmitter;
    /**
     * Null until the first volume value is handled, which suppresses Muted and Unmuted for that
     * first value.
     */
    public Volume lastVolume;

    public VolumeController(ScopeProvider scopeProvider, BaseStore store, GeneralEmitter eventEmitter, PlayerEngine exoPlayer) {
        ql2.f(scopeProvider, "scopeProvider");
        ql2.f(store, "store");
        ql2.f(eventEmitter, "eventEmitter");
        ql2.f(exoPlayer, "exoPlayer");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.scope = ScopeProvider.DefaultImpls.createScope(scopeProvider, null, 1, null);
        // Reads the localVolume state from the player state in the store.
        kotlinx.coroutines.flow.StateFlow<Volume> volumeFlow = store.getPlayerState().localVolume.asStateFlow();
        VolumeChangeHandler handler = new VolumeChangeHandler(this);
        ak.g_2.o(new vm.y_2(volumeFlow, handler), this.scope);
    }

    @Override
    public final void dispose() {
        sm.d0_2.b(this.scope);
    }
}
