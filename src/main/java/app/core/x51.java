package app.core;

/** The ads SDK's view of its ad cache from the app module. */
public final class x51<K, V> {
    public final Object module;
    public final Object cache;

    /**
     * Keeps module and cache as passed, with no casts or checks.
     */
    public x51(Object module, Object cache) {
        this.module = module;
        this.cache = cache;
    }
}
