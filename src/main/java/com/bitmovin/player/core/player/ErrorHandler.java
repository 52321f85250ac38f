/*
 * Forwards a player error event to the ad event listeners held by the receiver: invoke casts the
 * event, passes it to ql2.f, then calls onError on every listener in the receiver's current set.
 */
package com.bitmovin.player.core.player;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventListener;

import app.core.ql2;

import gm.l_2;

import hm.o_2;

import java.util.Iterator;

import ul.w_2;

public final class ErrorHandler extends o_2 implements l_2 {
  @Override
  public final Object invoke(Object event) {
    ql2.f((PlayerEvent.Error) event, "p0");
    Iterator<? extends AdEventListener> iterator = ((WrappedPlayer)this.receiver).videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      // The error details are not forwarded; listeners get only the call.
      callback.onError();
    }

    return w_2.a;
  }

  public ErrorHandler(Object player) {
    super(1, player, WrappedPlayer.class, "onError", "onError(Lcom/bitmovin/player/api/event/PlayerEvent$Error;)V", 0);
  }
}
