package app.core;

/** Wraps the engine behind an ad's web view. */
public final class AdWebWrapper {
    public final Object engine;

    /**
     * The engine is kept as a plain Object and never replaced.
     */
    public AdWebWrapper(Object engine) {
        this.engine = engine;
    }
}
