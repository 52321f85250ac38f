package app.core;

/** The ad unit an ad is for. */
public final class AdConfig {
    public final String adUnitId;

    public AdConfig(String adUnitId) {
        // Stored as given, with no format or null check.
        this.adUnitId = adUnitId;
    }
}
