/*
 * Reads the current playback time from the receiver, cast to WrappedPlayer, anew on each get call.
 */
package com.bitmovin.player.core.player;

import hm.z_2;

public final class CurrentTimeGetter extends z_2 {
  @Override
  public final Object get() {
    return ((WrappedPlayer)this.receiver).getCurrentTime();
  }

  public CurrentTimeGetter(Object player) {
    super(player, WrappedPlayer.class, "currentTime", "getCurrentTime()D", 0);
  }
}
