package app.core;

/** A function from one value to another. */
public interface ss1 {
    /**
     * Takes and returns Object, so callers must cast the result themselves.
     */
    Object apply(Object value);
}
