package app.core;

/** The ads SDK's blocklist. */
public final class bl1 {
    /**
     * Held as passed in; this class reads nothing from it itself.
     */
    public final dc.b_2 source;

    public bl1(dc.b_2 source) {
        this.source = source;
    }
}
