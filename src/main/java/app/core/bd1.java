package app.core;

/** A signal cache: its settings and source. */
public final class bd1<T> {
    public final Object settings;
    public final Object source;

    /**
     * Settings and source are stored untyped and unchecked.
     */
    public bd1(Object settings, Object source) {
        this.settings = settings;
        this.source = source;
    }
}
