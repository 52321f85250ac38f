package app.core;

/** Acts on one value. */
public interface Action<T> {
    /**
     * This is the only abstract method, so a lambda can implement Action.
     */
    void accept(T value);
}
