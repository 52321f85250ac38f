/*
 * Implements the buffer API on top of a base store: target changes become store actions, while
 * level queries return a fixed zero reading.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.sourceactions.BufferRule;
import com.bitmovin.player.core.sourceactions.BaseStore;
import com.bitmovin.player.core.state.ConnectionStateKt;

import app.core.ql2;

public final class SourceRepository implements BufferApi {

    public final BaseStore store;

    public SourceRepository(BaseStore store) {
        ql2.f(store, "store");
        this.store = store;
    }

    @Override
    public final void setTargetBufferLevel(BufferType type, double level) {
        ql2.f(type, "type");
        // While the player's connection state counts as connected or connecting, the request is
        // dropped, not queued. A later call is needed once that state changes.
        if (ConnectionStateKt.isConnectedOrConnecting(this.store.getPlayerState().connectionState.getValue())) {
            return;
        }
        // Forward and backward targets each dispatch their own action carrying the level
        // unchanged; any other type is ignored.
        switch (type) {
            case ForwardDuration:
                this.store.dispatch(new BufferRule.SetForwardTargetBufferLevel(level));
                break;
            case BackwardDuration:
                this.store.dispatch(new BufferRule.SetBackwardTargetBufferLevel(level));
                break;
            default:
                break;
        }
    }

    @Override
    public final BufferLevel getBufferLevel(BufferType type, MediaType mediaType) {
        ql2.f(type, "type");
        // Always reports zero level and zero target, echoing back the requested media type and
        // buffer type.
        return new BufferLevel(0.0d, 0.0d, mediaType, type);
    }
}
