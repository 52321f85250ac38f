// Stand-in for Guava's immutable collection (ImmutableCollection) under its shrunk name.
package collections;

import java.util.AbstractList;

public abstract class FixedCollection<E> extends AbstractList<E> {
}
