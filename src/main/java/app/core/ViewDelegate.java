package app.core;

/** Applies view data to an ad view. */
public interface ViewDelegate {
    /**
     * Implementations decide how each part of the data maps onto the view.
     */
    void apply(ViewData data);
}
