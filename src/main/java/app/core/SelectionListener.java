package app.core;

/** Told when the track selections must be made again. */
public interface SelectionListener {
    /**
     * Takes no arguments; the listener must redo the selections itself.
     */
    void onSelectionsInvalidated();
}
