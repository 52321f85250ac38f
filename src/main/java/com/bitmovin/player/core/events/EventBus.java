/*
 * Declares an event bus over events bounded by I: Kotlin function listeners register by KClass and
 * EventHandler objects by Class, either kind is removed by passing it back, and events enter
 * through dispatch.
 */
package com.bitmovin.player.core.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface EventBus<I extends PrivateEvent> {
   <E extends I> void unsubscribe(Function1<? super E, Unit> listener);

   <E extends I> void removeHandler(EventHandler<E> handler);

   <E extends I> void addHandlerForType(Class<E> eventType, EventHandler<E> handler);

   <E extends I> void subscribe(KClass<E> eventClass, Function1<? super E, Unit> listener);

   <E extends I> void dispatch(E event);

   public static final class Companion {
   }
}
