package app.core2;

/** The ads SDK's flags: the ones defined and where their values are read. */
public final class AdClientState {
    /**
     * One shared instance; flags read their values through its reader.
     */
    public static final AdClientState INSTANCE = new AdClientState();

    public final FlagRegistry flagRegistry = new FlagRegistry();
    public final FlagReader flagReader = new FlagReader();
}
