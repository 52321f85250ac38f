package app.cast;

import java.util.Iterator;

public final class SingleElementSet<E> extends ImmutableUniqueSet<E> {
    private final E element;

    public SingleElementSet(E element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object target) {
        // Uses the element's equals, so an equal but distinct object counts as contained.
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> unmodifiableIterator() {
        return new SingleValueIterator(element);
    }
}
