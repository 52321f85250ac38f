/*
 * Relays a source-loaded event to the receiver's ad event listeners by calling onSourceLoaded on
 * each, without passing the event or its source on.
 */
package com.bitmovin.player.core.player;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.ads.AdEventListener;

import app.core.ql2;

import gm.l_2;

import hm.o_2;

import java.util.Iterator;

import ul.w_2;

public final class SourceLoadedHandler extends o_2 implements l_2 {
  @Override
  public final Object invoke(Object event) {
    ql2.f((SourceEvent.Loaded) event, "p0");
    Iterator<? extends AdEventListener> iterator = ((WrappedPlayer)this.receiver).videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      // This does not reset awaitingPlayStart. Only the constructor and loadUrl set it to true, so
      // loading through load() leaves the first-play flag as it was.
      callback.onSourceLoaded();
    }

    return w_2.a;
  }

  public SourceLoadedHandler(Object player) {
    super(1, player, WrappedPlayer.class, "onSourceLoaded", "onSourceLoaded(Lcom/bitmovin/player/api/event/SourceEvent$Loaded;)V", 0);
  }
}
