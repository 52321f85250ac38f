package app.core;

import java.util.concurrent.Executor;

/** A listener of the ads SDK's graph with the executor it is told on. */
public final class mr0<T> extends ListenerEntry<T> {
    /**
     * The listener and its executor are kept by ListenerEntry; this type adds nothing.
     */
    public mr0(T listener, Executor executor) {
        super(listener, executor);
    }
}
