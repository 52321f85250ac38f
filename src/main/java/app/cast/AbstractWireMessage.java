package app.cast;

public abstract class AbstractWireMessage implements WireMessage {
    /**
     * The size is computed against the schema passed in, not a fixed one.
     */
    public abstract int getSerializedSize(WireSchema schema);
}
