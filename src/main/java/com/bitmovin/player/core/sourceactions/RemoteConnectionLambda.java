/*
 * Replaces the current connection state with the one carried by a SetRemoteConnection action, so
 * the old value only passes through ql2.f. ConfigurableBuffer.dispatch applies it to
 * connectionState.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.state.ConnectionState;

import app.core.ql2;

public final class RemoteConnectionLambda extends hm.q_2 implements gm.l_2 {
    public final BufferRule.SetRemoteConnection $action;

    public RemoteConnectionLambda(BufferRule.SetRemoteConnection setRemoteConnection) {
        super(1);
        this.$action = setRemoteConnection;
    }

    @Override
    public final Object invoke(Object connectionState) {
        ql2.f((ConnectionState) connectionState, "it");
        ConnectionState remoteConnection = this.$action.remoteConnection;
        return remoteConnection;
    }
}
