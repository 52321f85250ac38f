package app.core;

/** Applies view data to its target. */
public final class ViewUpdater {
    public final Object target;

    /**
     * Stores the target as given, untyped and unchecked.
     */
    public ViewUpdater(Object target) {
        this.target = target;
    }
}
