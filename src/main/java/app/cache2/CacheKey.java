package app.cache2;

import android.net.Uri;

/**
 * {@link CacheKey} represents a Cache entry type.
 *
 * <p>You should make sure that there is a one to one mapping between {@link CacheKey} and the
 * actual cached values.
 *
 * <p>Pay special attention to implementing the {@link #equals} and {@link #hashCode} methods (two
 * CacheKey instances representing the same key must be {@link #equals} and must generate the same
 * {@link #hashCode #hashCode}).
 */
public interface CacheKey {
  /** @return a String which uniquely defines the cache key. */
  String getUriString();

  /**
   * This should be used by caches to decide, if the cache contains a uri. For instance, if the
   * cache key is an instance of MultiCacheKey, this will return true if any of the internal
   * CacheKeys will contain the uri.
   *
   * @param uri to find in the current CacheKey
   * @return true if uri belongs to it
   */
  boolean containsUri(Uri uri);

  /**
   * Reports whether the key is a resource identifier. In this package, MultiCacheKey always
   * answers false, and StringCacheKey answers its field, which its constructor sets to false.
   */
  boolean isResourceIdentifier();

  // Subclasses must implement this to support proper value semantics (see class javadoc)
  @Override
  boolean equals(Object o);

  // Subclasses must implement this manually because of the above requirement.
  @Override
  int hashCode();
}
