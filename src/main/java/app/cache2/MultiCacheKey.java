/*
 * Combines several cache keys into one. Equality and hash follow the list, a URI matches if any
 * member key contains it, and the URI string comes from the first member.
 */
package app.cache2;

import android.net.Uri;

import java.util.List;

/**
 * This represents a key, which essentially consists of multiple different cache keys.
 */
public final class MultiCacheKey implements CacheKey {
  /**
   * Keeps the caller's list itself, so later changes to that list change this key's equality and
   * hash.
   */
  public final List<CacheKey> keys;

  public MultiCacheKey(List<CacheKey> keys) {
    this.keys = keys;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof MultiCacheKey) {
      MultiCacheKey otherCacheKey = (MultiCacheKey) o;
      return this.keys.equals(otherCacheKey.keys);
    }
    return false;
  }

  @Override
  public boolean isResourceIdentifier() {
    return false;
  }

  @Override
  public String toString() {
    return androidx.room.a_2.b("MultiCacheKey:").append(keys.toString()).toString();
  }

  @Override
  public String getUriString() {
    return this.keys.get(0).getUriString();
  }

  @Override
  public boolean containsUri(Uri uri) {
    for (int i = 0; i < keys.size(); i++) {
      if (keys.get(i).containsUri(uri)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.keys.hashCode();
  }
}
