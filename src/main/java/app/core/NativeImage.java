package app.core;

/** A native ad image, as the app reads it. */
public final class NativeImage {
    /**
     * Reads go through this binder, which may be a local object or a proxy.
     */
    public final ImageBinder binder;

    public NativeImage(ImageBinder binder) {
        this.binder = binder;
    }
}
