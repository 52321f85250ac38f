/*
 * Event emitter typed by an Event subtype T that joins the internal and Java emitter interfaces
 * and adds KClass-keyed Kotlin listeners plus filters over event classes.
 */
package com.bitmovin.player.core.events;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.JavaEventEmitter;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface TypedEventEmitter<T extends Event> extends InternalEventEmitter<T>, JavaEventEmitter {
   /**
    * A filter receives an event class and returns a Boolean; removeEventFilter takes the same
    * function back.
    */
   void addEventFilter(Function1<? super KClass<? extends Event>, Boolean> filter);

   <E extends T> void addEventListener(KClass<E> eventClass, Function1<? super E, Unit> listener);

   void removeEventFilter(Function1<? super KClass<? extends Event>, Boolean> filter);

   public static final class Companion {
   }
}
