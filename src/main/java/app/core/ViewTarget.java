package app.core;

/** The ad view data is applied to. */
public final class ViewTarget {
    public final ViewContainer container;

    /**
     * The container is stored as given; null is not rejected.
     */
    public ViewTarget(ViewContainer container) {
        this.container = container;
    }
}
