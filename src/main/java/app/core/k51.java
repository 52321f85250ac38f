package app.core;

/** The ads SDK's location source. */
public final class k51 {
    public final android.content.Context context;
    /**
     * Held as passed in, with the context, for as long as the source lives.
     */
    public final Clock clock;

    public k51(android.content.Context context, Clock clock) {
        this.context = context;
        this.clock = clock;
    }
}
