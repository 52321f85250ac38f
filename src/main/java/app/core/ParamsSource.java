package app.core;

/** Hands out the parameters of a signal as a future. */
public interface ParamsSource<T> {
    /**
     * Returns a pending result; the parameters may not be ready yet.
     */
    PendingResult<T> get();
}
