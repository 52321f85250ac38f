package app.core;

import java.util.concurrent.Executor;

/** A listener together with the executor its events run on. */
public class ListenerEntry<T> {
    public final T listener;
    /**
     * With a direct executor, events run on the dispatching thread.
     */
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
