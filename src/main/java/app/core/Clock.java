package app.core;

/** Tells the time. */
public interface Clock {
    /**
     * Milliseconds; the clock from ClockFactory counts wall-clock time since the epoch.
     */
    long currentTimeMillis();
}
