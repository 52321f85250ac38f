package react.moduleinfo;

import app.core.Action;

/** Runs an action on each element. */
public final class Dispatch {
    private Dispatch() {
    }

    /**
     * Runs in iteration order; an exception from the action stops the loop.
     */
    public static <T> void forEach(Iterable<T> elements, Action<T> action) {
        for (T element : elements) {
            action.accept(element);
        }
    }
}
