package app.core;

/** A gate that opens or closes a flow. */
public interface Gate {
}
