package app.core;

/** The monitor of the ads SDK's initializer. */
public final class m11 {
    /**
     * Held as passed in, with the cache, for as long as the monitor lives.
     */
    public final d11 initializer;
    public final yy0 cache;

    public m11(d11 initializer, yy0 cache) {
        this.initializer = initializer;
        this.cache = cache;
    }
}
