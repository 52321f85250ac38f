package app.core;

/** The CSI timer. */
public final class zz0 {
    public final c01 reporter;
    public final Clock clock;

    public zz0(c01 reporter, Clock clock) {
        // Keeps the reporter and clock as passed; time is read from the clock.
        this.reporter = reporter;
        this.clock = clock;
    }
}
