package com.bitmovin.player.api.event;

/**
 * Receives events of one type. An implementation overrides one of the two names; the other
 * hands on to it.
 */
public interface EventListener<E extends Event> {
    /**
     * onEvent and a call each other; override one, or a call recurses until StackOverflowError.
     */
    default void onEvent(E event) {
        a(event);
    }

    default void a(E event) {
        onEvent(event);
    }
}
