/*
 * Bound to a VrController, which registers it with the event emitter for PlaylistTransition events
 * in its constructor. Each invocation reads the config of the transition's target source and
 * passes it to applySourceConfig, which updates the renderer's config and the VR enabled flag.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;

import gm.l_2;
import hm.o_2;

import app.core.ql2;

import ul.w_2;

public final class PlaylistTransitionHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object p0) {
        PlayerEvent.PlaylistTransition transition = (PlayerEvent.PlaylistTransition) p0;
        ql2.f(transition, "p0");
        VrController vrController = (VrController) this.receiver;

        SourceConfig config = transition.to.getConfig();

        vrController.applySourceConfig(config);
        return w_2.a;
    }

    public PlaylistTransitionHandler(Object obj) {
        super(1, obj, VrController.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }
}
