/*
 * Relays a playing event to the receiver's ad event listeners, giving each listener's onPlaying
 * the time stored in the event.
 */
package com.bitmovin.player.core.player;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventListener;

import app.core.ql2;

import gm.l_2;

import hm.o_2;

import java.util.Iterator;

import ul.w_2;

public final class PlayingHandler extends o_2 implements l_2 {
  @Override
  public final Object invoke(Object o) {
    PlayerEvent.Playing event = (PlayerEvent.Playing) o;
    ql2.f(event, "p0");
    WrappedPlayer receiverCopy = (WrappedPlayer)this.receiver;
    Iterator<? extends AdEventListener> iterator = receiverCopy.videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      // Unlike PlayHandler, this path neither reads nor changes awaitingPlayStart, so a Playing
      // event does not count as the first play.
      callback.onPlaying(event.time);
    }

    return w_2.a;
  }

  public PlayingHandler(Object player) {
    super(1, player, WrappedPlayer.class, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V", 0);
  }
}
