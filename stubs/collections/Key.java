// Stand-in for Guava's ordering (Ordering) under its shrunk name: a comparator.
package collections;

import java.util.Comparator;

public final class Key<T> implements Comparator<T> {
    private final Comparator<T> comparator;

    public Key(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }
}
