package com.bitmovin.player.api.event;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Subscribes and unsubscribes listeners for events of type E. Each operation is known under
 * several names; an implementation overrides one name of each operation and the others hand on
 * to it. Java listeners are joined to the Kotlin operations through {@link DefaultImpls}.
 */
public interface EventEmitter<E extends Event> {

    /**
     * on and f hand on to each other. An implementation must override one of them, or a call
     * recurses until StackOverflowError.
     */
    default <T extends E> void on(KClass<T> eventClass, Function1<? super T, Unit> action) {
        f(eventClass, action);
    }

    default <T extends E> void f(KClass<T> eventClass, Function1<? super T, Unit> action) {
        on(eventClass, action);
    }

    /**
     * off, listen and b0 form a ring: off calls listen, listen calls b0, b0 calls off. One must be
     * overridden, or a call never ends.
     */
    default <T extends E> void off(KClass<T> eventClass, Function1<? super T, Unit> action) {
        listen(eventClass, action);
    }

    default <T extends E> void listen(KClass<T> eventClass, Function1<? super T, Unit> action) {
        b0(eventClass, action);
    }

    default <T extends E> void b0(KClass<T> eventClass, Function1<? super T, Unit> action) {
        off(eventClass, action);
    }

    /**
     * off, onAll and o form a ring in the same way; one must be overridden. Java listeners removed
     * through DefaultImpls arrive here.
     */
    default <T extends E> void off(Function1<? super T, Unit> action) {
        onAll(action);
    }

    default <T extends E> void onAll(Function1<? super T, Unit> action) {
        o(action);
    }

    default <T extends E> void o(Function1<? super T, Unit> action) {
        off(action);
    }

    /**
     * on, addListener and V all subscribe through DefaultImpls.on, so each ends in on(KClass,
     * Function1).
     */
    default <T extends E> void on(Class<T> eventClass, EventListener<? super T> eventListener) {
        DefaultImpls.on(this, eventClass, eventListener);
    }

    default <T extends E> void addListener(Class<T> eventClass, EventListener<? super T> eventListener) {
        DefaultImpls.on(this, eventClass, eventListener);
    }

    default <T extends E> void V(Class<T> eventClass, EventListener<? super T> eventListener) {
        DefaultImpls.on(this, eventClass, eventListener);
    }

    /**
     * off, onAny, removeListener and v all unsubscribe through DefaultImpls.off; onAny here
     * removes a listener, it does not add one.
     */
    default <T extends E> void off(EventListener<? super T> eventListener) {
        DefaultImpls.off(this, eventListener);
    }

    default <T extends E> void onAny(EventListener<? super T> eventListener) {
        DefaultImpls.off(this, eventListener);
    }

    default <T extends E> void removeListener(EventListener<? super T> eventListener) {
        DefaultImpls.off(this, eventListener);
    }

    default <T extends E> void v(EventListener<? super T> eventListener) {
        DefaultImpls.off(this, eventListener);
    }

    /**
     * Holds static helpers only; the private constructor keeps it from being instantiated.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Maps the Java Class to its KClass and wraps the listener, so the Kotlin on receives a
         * Function1.
         */
        public static <E extends Event, T extends E> void on(EventEmitter<E> emitter, Class<T> eventClass, EventListener<? super T> eventListener) {
            emitter.on(JvmClassMappingKt.getKotlinClass(eventClass), new ListenerAction<T>(eventListener));
        }

        /**
         * Builds a fresh wrapper. It can match the wrapper stored at subscription only through
         * ListenerAction.equals, which compares the listeners.
         */
        public static <E extends Event, T extends E> void off(EventEmitter<E> emitter, EventListener<? super T> eventListener) {
            emitter.off(new ListenerAction<T>(eventListener));
        }

        /**
         * This one and b below are further names for on.
         */
        public static <E extends Event, T extends E> void addListener(EventEmitter<E> emitter, Class<T> eventClass, EventListener<? super T> eventListener) {
            on(emitter, eventClass, eventListener);
        }

        public static <E extends Event, T extends E> void b(EventEmitter<E> emitter, Class<T> eventClass, EventListener<? super T> eventListener) {
            on(emitter, eventClass, eventListener);
        }

        /**
         * This one, onAny and a below are further names for off.
         */
        public static <E extends Event, T extends E> void removeListener(EventEmitter<E> emitter, EventListener<? super T> eventListener) {
            off(emitter, eventListener);
        }

        public static <E extends Event, T extends E> void onAny(EventEmitter<E> emitter, EventListener<? super T> eventListener) {
            off(emitter, eventListener);
        }

        public static <E extends Event, T extends E> void a(EventEmitter<E> emitter, EventListener<? super T> eventListener) {
            off(emitter, eventListener);
        }
    }

    /**
     * Calls a Java listener; equal for the same listener, so that it can be taken off again.
     */
    final class ListenerAction<T extends Event> implements Function1<T, Unit> {
        /**
         * Must not be null: equals and hashCode call methods on it.
         */
        private final EventListener<? super T> listener;

        ListenerAction(EventListener<? super T> listener) {
            this.listener = listener;
        }

        @Override
        public Unit invoke(T event) {
            listener.onEvent(event);
            // A Function1<T, Unit> must return a value; Unit.INSTANCE is Kotlin's single Unit
            // value.
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            // Two wrappers are equal when their listeners are equal, so a wrapper built at removal
            // matches the one built at subscription.
            return other instanceof ListenerAction && ((ListenerAction<?>) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal listeners give equal hash codes, as hash-based collections
            // of wrappers require.
            return listener.hashCode();
        }
    }
}
