package app.core;

/** The mediation module's service. */
public final class lf1 {
    /**
     * Held as passed in; this service reads nothing from it here.
     */
    public final wj1 module;

    public lf1(wj1 module) {
        this.module = module;
    }
}
