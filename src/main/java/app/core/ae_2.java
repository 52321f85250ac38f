package app.core;

/** A cursor at one index of a source. */
public class ae_2 {
    public final xd_2 source;
    public final int index;

    /**
     * The index is not checked against the source here.
     */
    public ae_2(xd_2 source, int index) {
        this.source = source;
        this.index = index;
    }
}
