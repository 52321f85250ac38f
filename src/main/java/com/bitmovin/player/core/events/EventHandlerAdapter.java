/*
 * Presents an EventHandler as a one-argument function: invoke casts its argument to PrivateEvent,
 * passes it to onEvent of receiver and returns a fixed object.
 */
package com.bitmovin.player.core.events;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class EventHandlerAdapter extends o_2 implements l_2 {
   public EventHandlerAdapter(Object handler) {
      super(1, handler, EventHandler.class, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V", 0);
   }

   @Override
   public final Object invoke(Object event) {
      // Non-PrivateEvent arguments throw ClassCastException here.
      PrivateEvent privateEvent = (PrivateEvent) event;
      ql2.f(privateEvent, "p0");
      ((EventHandler)this.receiver).onEvent(privateEvent);
      return w_2.a;
   }
}
