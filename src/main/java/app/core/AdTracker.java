package app.core;

/** Reports an ad's state for its ad unit. */
public interface AdTracker {
    /**
     * Called with the ad unit's id and the state as text.
     */
    void report(String adUnitId, String state, boolean hasView);
}
