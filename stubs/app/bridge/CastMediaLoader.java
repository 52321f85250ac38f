// Stands in for the mobile ads SDK's cache settings: how many entries its caches keep.
package app.bridge;

public final class CastMediaLoader {
    public final int maxEntries;

    public CastMediaLoader(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
