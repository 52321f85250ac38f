package app.cast;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] elements;
    private final int size;

    private ImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Wraps the array without copying, so later writes to it show through. length must not exceed
     * elements.length.
     */
    public static <E> ImmutableList<E> asImmutableList(Object[] elements, int length) {
        return new ImmutableList<>(elements, length);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        // Bounds are checked against size, not against the array length.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
