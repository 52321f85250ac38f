package app.crypto;

/** Supplies a primitive. */
public interface PrimitiveSupplier {
    /**
     * The result is untyped, so callers cast it to the type they expect.
     */
    Object getPrimitive();
}
