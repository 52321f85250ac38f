package app.core;

/** The ad ID signal: the ad ID to add to the query, or none. */
public final class eg1 {
    /**
     * Null when the fetch failed; the query then carries no ad ID.
     */
    public final String adId;

    public eg1(String adId) {
        this.adId = adId;
    }
}
