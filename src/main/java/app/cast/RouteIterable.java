package app.cast;

import app.bridge.ConfigKeys;

import java.util.Iterator;

/**
 * An implementation of {@link Iterable} that always returns the same shared iterator.
 */
public final class RouteIterable implements Iterable {

  @Override
  public Iterator iterator() {
    return ConfigKeys.SHARED_ITERATOR;
  }
}
