package app.core;

/** The ads SDK's init listener: its name and request queue, initialized once told. */
public final class n41 implements dr0 {
    public final String name;
    public final fo1 queue;
    /**
     * Volatile, so other threads see it once set; nothing here sets it back to false.
     */
    public volatile boolean initialized;

    public n41(String name, fo1 queue) {
        this.name = name;
        this.queue = queue;
    }

    @Override
    public void zze() {
        initialized = true;
    }
}
