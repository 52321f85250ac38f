package app.core;

/** Base of a gate; it may hold the value it gates. */
public class GateBase {
    /**
     * Not checked for null, so a gate may hold no value.
     */
    public final Object value;

    public GateBase(Object value) {
        this.value = value;
    }
}
