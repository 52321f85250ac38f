/*
 * Wraps a non-null string as a cache key. Equality, hash, URI string and text form are all that
 * string, and the key is never a resource identifier.
 */
package app.cache2;

import android.net.Uri;

import java.util.Objects;

public final class StringCacheKey implements CacheKey {

  public final boolean resourceIdentifier;
  public final String key;

  public StringCacheKey(final String key) {
    this.key = Objects.requireNonNull(key);
    this.resourceIdentifier = false;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof StringCacheKey) {
      StringCacheKey otherCacheKey = (StringCacheKey) o;
      return key.equals(otherCacheKey.key);
    }
    return false;
  }

  @Override
  public boolean isResourceIdentifier() {
    return resourceIdentifier;
  }

  @Override
  public String getUriString() {
    return key;
  }

  @Override
  public boolean containsUri(Uri uri) {
    return key.contains(uri.toString());
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
