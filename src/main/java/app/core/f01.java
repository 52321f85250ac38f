package app.core;

/** The ads SDK's feature settings. */
public final class f01 {
    /**
     * Held as passed in; this class reads nothing from it itself.
     */
    public final dc.b_2 source;

    public f01(dc.b_2 source) {
        this.source = source;
    }
}
