package app.cast;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Subclasses supply both the read-only iterator and the list view.
 */
public abstract class AbstractImmutableCollection<E> extends AbstractCollection<E> {
    public abstract Iterator<E> unmodifiableIterator();

    public abstract ImmutableList<E> asList();
}
