package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Delivers each event to every registered listener on that listener's executor. */
public class ListenerDispatcher<T> {
    /**
     * Keeps registration order; a listener listed twice keeps only the last executor.
     */
    private final Map<T, Executor> listeners = new LinkedHashMap<>();

    public ListenerDispatcher(Set<ListenerEntry<T>> entries) {
        for (ListenerEntry<T> entry : entries) {
            listeners.put(entry.listener, entry.executor);
        }
    }

    /**
     * Synchronized, but the actions run later on each executor, not under this lock.
     */
    public final synchronized void dispatch(ListenerAction<T> action) {
        for (Map.Entry<T, Executor> entry : listeners.entrySet()) {
            T listener = entry.getKey();
            entry.getValue().execute(() -> action.accept(listener));
        }
    }
}
