// Stand-in for Fresco's no-op memory trimmable registry under an invented name.
package app.bytes;

public final class MemoryPoolFactory {
    private static final MemoryPoolFactory INSTANCE = new MemoryPoolFactory();

    private MemoryPoolFactory() {
    }

    public static MemoryPoolFactory getInstance() {
        return INSTANCE;
    }
}
