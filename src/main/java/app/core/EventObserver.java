package app.core;

/** Observes that an ad event happened. */
public interface EventObserver {
    /**
     * Takes no arguments: observers learn only that the event happened.
     */
    void onEvent();
}
