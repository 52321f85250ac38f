package app.core;

/** The ads SDK's timer. */
public final class az0 {
    public final Clock clock;

    /**
     * The clock is stored as given; null is not rejected.
     */
    public az0(Clock clock) {
        this.clock = clock;
    }
}
