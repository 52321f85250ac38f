package app.core;

/** Writes its values into the request parameters it is given. */
public interface ParamsConsumer {
    /**
     * Fills the given object instead of returning new parameters.
     */
    void writeTo(Object params);
}
