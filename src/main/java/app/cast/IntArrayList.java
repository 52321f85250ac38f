package app.cast;

import java.util.Arrays;

public final class IntArrayList extends BaseProtoList implements IntList {
    /**
     * The shared EMPTY is immutable; copy it with copyWithCapacity before adding.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);
    /**
     * Public fields: writers must keep size no larger than array.length.
     */
    public int[] array;
    public int size;

    public IntArrayList(int[] array, int size, boolean mutable) {
        this.array = array;
        this.size = size;
        this.mutable = mutable;
    }

    @Override
    public IntArrayList copyWithCapacity(int capacity) {
        // A capacity below size would drop values.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    @Override
    public Integer get(int index) {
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
        // Unboxing throws NullPointerException on null, and ClassCastException on a non-Integer.
        addInt(index, (Integer) element);
    }

    public void addInt(int value) {
        addInt(size, value);
    }

    private void addInt(int index, int value) {
        ensureIsMutable();
        // index equal to size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Grows by half plus one: 0 becomes 1, and 4 becomes 7.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
        modCount++;
    }
}
