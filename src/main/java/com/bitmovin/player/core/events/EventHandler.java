/*
 * Single-method callback that receives one event whose type extends PrivateEvent.
 */
package com.bitmovin.player.core.events;

public interface EventHandler<E extends PrivateEvent> {
   void onEvent(E event);
}
