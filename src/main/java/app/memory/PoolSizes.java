package app.memory;

/** Buffers kept per bucket of the shared byte array pool: one per processor. */
public final class PoolSizes {
    /**
     * Read once when the class loads.
     */
    public static final int bucketCapacity = Runtime.getRuntime().availableProcessors();

    private PoolSizes() {
    }
}
