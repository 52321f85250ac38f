package app.core;

/** Told when the ads SDK has finished initializing. */
public interface dr0 {
    /**
     * Called once init has finished; any state it needs must come from the listener itself.
     */
    void zze();
}
