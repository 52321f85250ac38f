// Stand-in for the iterator over Guava's immutable collections, as PAL's bundled copy names it here.
package app.core2;

import java.util.Iterator;

public final class EntryIterator<E> extends ReadOnlyIterator<E> {
    private final Iterator<E> elements;

    public EntryIterator(Iterator<E> elements) {
        this.elements = elements;
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public E next() {
        return elements.next();
    }
}
