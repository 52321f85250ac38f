// Stand-in for the media engine's cache key factory holder under an invented package.
package cache;

public final class CacheKeys {
    public static final int MODE = 0;

    private CacheKeys() {
    }
}
