/*
 * Hands each time-changed event straight to the receiver's timeChangedDispatcher instead of
 * looping over listeners here. That tracker was built with getters for the listener set, the
 * current time and the duration.
 */
package com.bitmovin.player.core.player;

import com.bitmovin.player.api.event.PlayerEvent;

import app.core.ql2;

import gm.l_2;

import hm.o_2;

import ul.w_2;

public final class TimeChangedHandler extends o_2 implements l_2 {
  @Override
  public final Object invoke(Object o) {
    PlayerEvent.TimeChanged event = (PlayerEvent.TimeChanged) o;
    ql2.f(event, "p0");
    ((WrappedPlayer)this.receiver).timeChangedDispatcher.onEvent(event);
    return w_2.a;
  }

  public TimeChangedHandler(Object player) {
    super(1, player, WrappedPlayer.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
  }
}
