package app.pool;

/** Gives a pooled value back. */
public interface Releaser {
    /**
     * Returns nothing, so the caller gets no sign of whether the value was taken.
     */
    void release(Object value);
}
