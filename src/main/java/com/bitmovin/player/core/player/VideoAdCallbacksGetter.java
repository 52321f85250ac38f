/*
 * Returns the receiver's videoAdPlayerCallbacks field on each get call, so a reader sees whatever
 * set the field holds at that moment.
 */
package com.bitmovin.player.core.player;

import hm.t_2;

public final class VideoAdCallbacksGetter extends t_2 {
  @Override
  public final Object get() {
    return ((WrappedPlayer)this.receiver).videoAdPlayerCallbacks;
  }

  public VideoAdCallbacksGetter(Object player) {
    super(player, WrappedPlayer.class, "videoAdPlayerCallbacks", "getVideoAdPlayerCallbacks()Ljava/util/Set;");
  }
}
