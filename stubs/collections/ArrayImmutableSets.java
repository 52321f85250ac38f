// Stand-in for Guava's array-backed immutable list (RegularImmutableList) under its shrunk name.
package collections;

import java.util.Collections;
import java.util.List;

public final class ArrayImmutableSets<E> extends ImmutableSets<E> {
    public static final ArrayImmutableSets<Object> EMPTY = new ArrayImmutableSets<>(Collections.emptyList());

    private final List<E> elements;
    public final int size;

    ArrayImmutableSets(List<E> elements) {
        this.elements = elements;
        this.size = elements.size();
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return size;
    }
}
