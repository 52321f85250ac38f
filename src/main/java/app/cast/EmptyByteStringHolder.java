package app.cast;

import java.util.Arrays;

public final class EmptyByteStringHolder extends BaseProtoList implements RepeatedValues {
    /**
     * The shared EMPTY is immutable; copyWithCapacity must run before add.
     */
    public static final EmptyByteStringHolder EMPTY = new EmptyByteStringHolder(new Object[0], 0, false);
    private Object[] array;
    private int size;

    private EmptyByteStringHolder(Object[] array, int size, boolean mutable) {
        this.array = array;
        this.size = size;
        this.mutable = mutable;
    }

    @Override
    public EmptyByteStringHolder copyWithCapacity(int capacity) {
        // A capacity below size would drop elements.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new EmptyByteStringHolder(Arrays.copyOf(array, capacity), size, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        // index equal to size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Grows by half plus one: 0 becomes 1, and 10 becomes 16.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // Shifts the tail right one slot; when appending, this copies zero elements.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }
}
