package app.core;

/** Reports an ad's state: the state, where it is reported and the ad unit. */
public final class AdReporter {
    public final AdViewState state;
    public final AdTracker tracker;
    public final AdConfig config;

    public AdReporter(AdViewState state, AdTracker tracker, AdConfig config) {
        this.state = state;
        this.tracker = tracker;
        // All three are stored as given, without null checks.
        this.config = config;
    }
}
