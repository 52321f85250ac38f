package app.core;

/** The ads SDK's view of its ad cache. */
public final class zy0 {
    public final yy0 cache;

    public zy0(yy0 cache) {
        // Keeps the cache as passed; nothing is checked or copied.
        this.cache = cache;
    }
}
