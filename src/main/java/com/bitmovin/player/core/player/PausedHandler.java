/*
 * Relays a paused event to the ad event listeners held by the receiver, a WrappedPlayer. Each
 * listener's onPaused gets the time carried in the event, so all listeners see the same pause
 * position.
 */
package com.bitmovin.player.core.player;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventListener;

import app.core.ql2;

import gm.l_2;

import hm.o_2;

import java.util.Iterator;

import ul.w_2;

public final class PausedHandler extends o_2 implements l_2 {
  @Override
  public final Object invoke(Object o) {
    PlayerEvent.Paused event = (PlayerEvent.Paused) o;
    ql2.f(event, "p0");
    Iterator<? extends AdEventListener> iterator = ((WrappedPlayer)this.receiver).videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      // Passes event.time, not a fresh getCurrentTime read from the player.
      callback.onPaused(event.time);
    }

    return w_2.a;
  }

  public PausedHandler(Object player) {
    super(1, player, WrappedPlayer.class, "onPaused", "onPaused(Lcom/bitmovin/player/api/event/PlayerEvent$Paused;)V", 0);
  }
}
