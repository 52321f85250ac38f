/*
 * Relays play events to the receiver's ad event listeners, and uses the receiver's
 * awaitingPlayStart flag to tell the first play after construction or loadUrl apart from later
 * plays.
 */
package com.bitmovin.player.core.player;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventListener;

import app.core.ql2;

import gm.l_2;

import hm.o_2;

import java.util.Iterator;

import ul.w_2;

public final class PlayHandler extends o_2 implements l_2 {
  @Override
  public final Object invoke(Object o) {
    PlayerEvent.Play event = (PlayerEvent.Play) o;
    ql2.f(event, "p0");
    WrappedPlayer receiverCopy = (WrappedPlayer)this.receiver;
    Iterator<? extends AdEventListener> iterator = receiverCopy.videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      // The first play after a load is reported separately from later plays
      if (receiverCopy.awaitingPlayStart) {
        callback.onFirstPlay();
      } else {
        callback.onPlay(event.time);
      }
    }

    // Cleared only after the loop, so every listener sees the same branch for one event; e.g. the
    // first Play gives onFirstPlay to all listeners, and the next Play gives onPlay(time).
    receiverCopy.awaitingPlayStart = false;
    return w_2.a;
  }

  public PlayHandler(Object player) {
    super(1, player, WrappedPlayer.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
  }
}
