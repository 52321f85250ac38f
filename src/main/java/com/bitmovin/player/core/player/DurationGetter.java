/*
 * Reads the media duration from the receiver, cast to WrappedPlayer, anew on each get call.
 */
package com.bitmovin.player.core.player;

import hm.z_2;

public final class DurationGetter extends z_2 {
  @Override
  public final Object get() {
    return ((WrappedPlayer)this.receiver).getDuration();
  }

  public DurationGetter(Object player) {
    super(player, WrappedPlayer.class, "duration", "getDuration()D", 0);
  }
}
