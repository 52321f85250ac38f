/*
 * Lets an EventHandler be called as a one-argument function: invoke casts the argument to
 * PrivateEvent, forwards it to receiver's onEvent, then returns a constant object.
 */
package com.bitmovin.player.core.events;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class PrivateEventHandlerAdapter extends o_2 implements l_2 {
   public PrivateEventHandlerAdapter(Object handler) {
      super(1, handler, EventHandler.class, "onEvent", "onEvent(Lcom/bitmovin/player/event/PrivateEvent;)V", 0);
   }

   @Override
   public final Object invoke(Object event) {
      // An argument of the wrong type throws ClassCastException here.
      PrivateEvent privateEvent = (PrivateEvent) event;
      ql2.f(privateEvent, "p0");
      ((EventHandler)this.receiver).onEvent(privateEvent);
      return w_2.a;
   }
}
