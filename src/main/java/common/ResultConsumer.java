package common;

/** Consumes a result. */
public interface ResultConsumer {
    /**
     * Untyped, so implementers must cast the result to what they expect.
     */
    void zza(Object result);
}
