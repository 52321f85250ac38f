package app.crypto;

/** The flag context in use. */
public final class FlagContexts {
    /**
     * One instance for the process; the private constructor allows no instances of this holder.
     */
    public static final FlagContext current = new FlagContext();

    private FlagContexts() {
    }
}
