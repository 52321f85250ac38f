package com.bitmovin.player.core.player;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/**
 * Holds a WrappedPlayer. The media info starts out null until something assigns it.
 */
public final class PlayerHolder implements VideoAdPlayer {
  public final WrappedPlayer player;
  public AdMediaInfo mediaInfo;

  public PlayerHolder(WrappedPlayer player) {
    this.player = player;
  }
}
