package com.bitmovin.player.core.player;

import delegation.Delegate;
import delegation.Delegating;

/**
 * Holds a WrappedPlayer. The delegate starts out null until something assigns it.
 */
public final class PlayerHolder implements Delegating {
  public final WrappedPlayer player;
  public Delegate delegate;

  public PlayerHolder(WrappedPlayer player) {
    this.player = player;
  }
}
