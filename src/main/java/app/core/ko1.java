package app.core;

/** The ads SDK's network client. */
public final class ko1 {
    public final co1 connectivity;
    /**
     * Kept untyped; this client reads nothing from it itself.
     */
    public final Object settings;

    public ko1(co1 connectivity, Object settings) {
        this.connectivity = connectivity;
        this.settings = settings;
    }
}
