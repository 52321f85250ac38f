/*
 * Read-only, two-way iterator over an ImmutableStringList's backing strings. Every navigation call
 * is passed straight to the backing list iterator, and every change is refused.
 */
package app.cast;

import java.util.ListIterator;

public final class UnmodifiableStringListIterator implements ListIterator<String> {
  public final ListIterator<String> iterator;

  /**
   * @param i the starting position in the iterator
   */
  public UnmodifiableStringListIterator(ImmutableStringList immutableList, int i) {
    // Under the List contract, i must be between 0 and the list size; otherwise listIterator
    // throws IndexOutOfBoundsException.
    this.iterator = immutableList.strings.listIterator(i);
  }

  @Override
  public boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override
  public String next() {
    return iterator.next();
  }

  @Override
  public int nextIndex() {
    return iterator.nextIndex();
  }

  @Override
  public String previous() {
    return iterator.previous();
  }

  @Override
  public int previousIndex() {
    return iterator.previousIndex();
  }

  /**
   * All three mutators throw, so remove, set and add never reach the backing list.
   */
  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(String e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(String e) {
    throw new UnsupportedOperationException();
  }
}
