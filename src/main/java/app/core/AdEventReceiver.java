package app.core;

/** Receives the events of an ad. */
public interface AdEventReceiver {
    /**
     * Carries no event data, so receivers learn only that an event happened.
     */
    void notifyEvent();
}
