package app.core;

/** The signal source of the query builder. */
public final class zl1<T> {
    public final qx0 builder;

    public zl1(qx0 builder) {
        // Keeps the builder as passed; nothing is checked or copied.
        this.builder = builder;
    }
}
