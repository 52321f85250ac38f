package com.bitmovin.player.core.internal;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The player's emitter of public events of type T, with the operations its components use.
 */
public interface InternalEventEmitter<T extends Event> extends EventEmitter<T> {
    <E extends Event> void onEvent(E event);

    <E extends T> void addListener(Class<E> eventClass, EventListener<? super E> eventListener);

    <E extends T> void removeListener(EventListener<? super E> eventListener);

    <E extends T> void subscribeRepeatable(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends T> void unsubscribeOnce(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends T> void unsubscribeAction(Function1<? super E, Unit> action);

    default <E extends T> void on(KClass<E> eventClass, Function1<? super E, Unit> action) {
        subscribeRepeatable(eventClass, action);
    }

    /**
     * With a class, off delegates to unsubscribeOnce; without one it delegates to
     * unsubscribeAction.
     */
    default <E extends T> void off(KClass<E> eventClass, Function1<? super E, Unit> action) {
        unsubscribeOnce(eventClass, action);
    }

    default <E extends T> void off(Function1<? super E, Unit> action) {
        unsubscribeAction(action);
    }

    /**
     * emit limits E to T, while onEvent accepts any Event.
     */
    default <E extends T> void emit(E event) {
        onEvent(event);
    }

    /**
     * Same as emit; both forward to onEvent.
     */
    default <E extends T> void u(E event) {
        onEvent(event);
    }
}
