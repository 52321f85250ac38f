/*
 * Abstract base type that EventBus and EventHandler bound their events to.
 */
package com.bitmovin.player.core.events;

import hm.i_2;

public abstract class PrivateEvent {
   private PrivateEvent() {
      System.currentTimeMillis();
   }

   public PrivateEvent(i_2 marker) {
      this();
   }
}
