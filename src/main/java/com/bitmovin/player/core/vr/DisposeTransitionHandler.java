/*
 * When invoked with a PlaylistTransition, takes the config of the source being moved to and passes
 * it to the bound VrController's applySourceConfig, the same body as PlaylistTransitionHandler.
 * VrController.dispose creates one bound to itself and hands it to the emitter's off call.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;

import gm.l_2;
import hm.o_2;

import app.core.ql2;

import ul.w_2;

public final class DisposeTransitionHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object p0) {
        PlayerEvent.PlaylistTransition transition = (PlayerEvent.PlaylistTransition) p0;
        ql2.f(transition, "p0");
        VrController vrController = (VrController) this.receiver;

        SourceConfig config = transition.to.getConfig();

        vrController.applySourceConfig(config);
        return w_2.a;
    }

    public DisposeTransitionHandler(Object obj) {
        super(1, obj, VrController.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }
}
