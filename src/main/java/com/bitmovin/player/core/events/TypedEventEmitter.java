package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.JavaEventEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import gm.l_2;
import om.c_2;
import ul.w_2;

/**
 * Emitter for public events of type T. The bound E extends T means a listener can only be
 * registered for event classes this emitter produces.
 */
public interface TypedEventEmitter<T extends Event> extends InternalEventEmitter<T>, JavaEventEmitter {
   void addEventFilter(l_2<? super c_2<? extends Event>, Boolean> filter);

   <E extends T> void addEventListener(c_2<E> eventClass, l_2<? super E, w_2> listener);

   void removeEventFilter(l_2<? super c_2<? extends Event>, Boolean> filter);

   public static final class Companion {
   }
}
