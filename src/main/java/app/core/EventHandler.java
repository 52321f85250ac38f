package app.core;

/** Handles one event. */
public interface EventHandler {
    /**
     * The event's type is up to each implementation; nothing here narrows it.
     */
    void onEvent(Object event);
}
