package app.core;

/** Does something with one value. */
public interface ValueAction {
    /**
     * The value is untyped, so the action must know what it receives.
     */
    void apply(Object value);
}
