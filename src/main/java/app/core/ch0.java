package app.core;

/** The ads SDK's web view environment, as a mediation service sees it. */
public final class ch0 {
    /**
     * Held as passed in; this view adds nothing to the environment.
     */
    public final s11 environment;

    public ch0(s11 environment) {
        this.environment = environment;
    }
}
