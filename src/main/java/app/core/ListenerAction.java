package app.core;

/** One event, delivered to one listener. */
public interface ListenerAction<T> {
    /**
     * Runs once per listener, on that listener's executor, when dispatched.
     */
    void accept(T listener);
}
