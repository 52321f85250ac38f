/*
 * Relays a playback-finished event to the receiver's ad event listeners by calling
 * onPlaybackFinished on each; the event's content is not passed on.
 */
package com.bitmovin.player.core.player;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventListener;

import app.core.ql2;

import gm.l_2;

import hm.o_2;

import java.util.Iterator;

import ul.w_2;

public final class PlaybackFinishedHandler extends o_2 implements l_2 {
  @Override
  public final Object invoke(Object event) {
    ql2.f((PlayerEvent.PlaybackFinished) event, "p0");
    Iterator<? extends AdEventListener> iterator = ((WrappedPlayer)this.receiver).videoAdPlayerCallbacks.iterator();

    while(iterator.hasNext()) {
      AdEventListener callback = iterator.next();
      callback.onPlaybackFinished();
    }

    return w_2.a;
  }

  /**
   * The superclass receives arity 1, the player, WrappedPlayer.class, a name and a JVM signature
   * string for the handled method.
   */
  public PlaybackFinishedHandler(Object player) {
    super(1, player, WrappedPlayer.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
  }
}
