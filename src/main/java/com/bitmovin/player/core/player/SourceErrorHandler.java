/*
 * Serves as the DefaultPlayer listener for SourceEvent.Error subscriptions: invoke casts its
 * argument to ErrorEvent and posts a MediaTaskRunnable for that player and event to the player's
 * main handler, so the handling runs on that handler's thread.
 */
package com.bitmovin.player.core.player;

import app.player.tasks.MediaTaskRunnable;

import com.bitmovin.player.api.deficiency.ErrorEvent;

import gm.l_2;

import hm.o_2;

import app.core.ql2;

import ul.w_2;

public final class SourceErrorHandler
extends o_2
implements l_2 {
    public SourceErrorHandler(Object receiver) {
        super(1, receiver, DefaultPlayer.class, "onError", "onError(Lcom/bitmovin/player/api/deficiency/ErrorEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        ErrorEvent errorEvent = (ErrorEvent)object;
        ql2.f(errorEvent, "p0");
        DefaultPlayer defaultPlayer = (DefaultPlayer)this.receiver;
        defaultPlayer.mainHandler.post(new MediaTaskRunnable(defaultPlayer, errorEvent, 2));
        return w_2.a;
    }
}
