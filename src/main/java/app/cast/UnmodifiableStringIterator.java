/*
 * Read-only iterator over an ImmutableStringList's backing strings.
 */
package app.cast;

import java.util.Iterator;

public final class UnmodifiableStringIterator implements Iterator<String> {
  public final Iterator<String> delegate;

  public UnmodifiableStringIterator(ImmutableStringList list) {
    delegate = list.strings.iterator();
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public String next() {
    return delegate.next();
  }

  /**
   * Removal is refused, so the list cannot be changed through its iterator.
   */
  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
