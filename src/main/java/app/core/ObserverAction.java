package app.core;

/** Tells an observer that the event happened. */
public enum ObserverAction implements ListenerAction<EventObserver> {
    /**
     * Stateless, so a single enum instance serves every dispatch.
     */
    INSTANCE;

    @Override
    public void accept(EventObserver listener) {
        listener.onEvent();
    }
}
