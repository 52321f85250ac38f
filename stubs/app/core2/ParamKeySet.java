// Stand-in for Guava's ImmutableSet, as PAL's bundled copy names it here: keeps its elements in order.
package app.core2;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ParamKeySet<E> extends AbstractSet<E> {
    private final List<E> elements;

    public ParamKeySet(Collection<E> elements) {
        this.elements = new ArrayList<>(elements);
    }

    public ReadOnlyIterator<E> readOnlyIterator() {
        return new EntryIterator<>(elements.iterator());
    }

    @Override
    public ReadOnlyIterator<E> iterator() {
        return readOnlyIterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
