package app.core;

/** Holds the delegate of an ad view. */
public final class ViewContainer {
    public final Object delegate;

    /**
     * The delegate is untyped and stored as given, unchecked.
     */
    public ViewContainer(Object delegate) {
        this.delegate = delegate;
    }
}
