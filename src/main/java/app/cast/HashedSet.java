package app.cast;

import app.gesture.HashSpreader;

import java.util.Arrays;
import java.util.Iterator;

public final class HashedSet<E> extends ImmutableUniqueSet<E> {
    public static final HashedSet EMPTY = new HashedSet(new Object[0], 0, new Object[0], 0, 0);
    private final Object[] elements;
    private final int hashCode;
    private final Object[] table;
    private final int mask;
    private final int size;

    public HashedSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        // Null is never stored. An empty table has no slot to probe.
        if (target == null || table.length == 0) {
            return false;
        }
        // Linear probing. The table must keep at least one null slot, or a missing target loops
        // forever.
        for (int probe = HashSpreader.spread(target.hashCode()); ; probe++) {
            // mask must stay below table.length; for a length of 8, mask is 7.
            Object candidate = table[probe & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> unmodifiableIterator() {
        // elements may be longer than size; only the first size entries are iterated.
        return (Iterator<E>) Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int hashCode() {
        // The hash comes from the constructor and is never recomputed.
        return hashCode;
    }
}
