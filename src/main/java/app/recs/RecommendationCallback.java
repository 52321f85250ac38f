package app.recs;

/**
 * Told once how a native unit's fetch ended: 0 fetched, 1 failed, 2 timed out.
 */
public interface RecommendationCallback {
    /**
     * Values other than 0, 1 and 2 are not defined here.
     */
    void onRequestComplete(int result);
}
