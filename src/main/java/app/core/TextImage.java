package app.core;

/** A native ad text asset, as the app reads it. */
public final class TextImage {
    public final TextBinder binder;

    /**
     * The binder may be a local object or a proxy; both are held alike.
     */
    public TextImage(TextBinder binder) {
        this.binder = binder;
    }
}
