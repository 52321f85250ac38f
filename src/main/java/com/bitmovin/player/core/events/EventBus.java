package com.bitmovin.player.core.events;

import gm.l_2;
import om.c_2;
import ul.w_2;

/**
 * Bus for internal events. Every registration and dispatch method is bounded by I, so only
 * PrivateEvent subtypes can pass through it.
 */
public interface EventBus<I extends PrivateEvent> {
   <E extends I> void addGlobalListener(l_2<? super E, w_2> listener);

   <E extends I> void addHandler(EventHandler<E> handler);

   <E extends I> void addHandlerForType(Class<E> eventType, EventHandler<E> handler);

   <E extends I> void addListener(c_2<E> eventClass, l_2<? super E, w_2> listener);

   <E extends I> void dispatch(E event);

   public static final class Companion {
   }
}
