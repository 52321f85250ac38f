package support;

/** The settings of an ads cache. */
public final class CacheConfig {
}
