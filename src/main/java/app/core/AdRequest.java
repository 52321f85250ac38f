package app.core;

/** A request for ad data, known by its key. */
public final class AdRequest {
    public final String key;

    public AdRequest(String key) {
        // Stored unchanged.
        this.key = key;
    }
}
