package app.core;

/** Keeps one source. */
public class HolderBase {
    /**
     * Set once at construction; the holder never swaps its source.
     */
    public final HolderSource source;

    public HolderBase(HolderSource source) {
        this.source = source;
    }
}
