/*
 * Base for immutable hash sets that reject null elements and drop duplicates. construct dedupes an
 * element array into an open-addressed table sized by chooseTableSize. It returns the shared empty
 * set, a single-element set, or a HashedSet holding the elements, the table, the mask and a
 * precomputed hash. Subclasses share the equals, hashCode and lazily cached list view defined
 * here.
 */
package app.cast;

import app.gesture.HashSpreader;
import util.HashCodeHelper;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableUniqueSet<E> extends AbstractImmutableCollection<E>
    implements Set<E> {
    public static final int EMPTY_SEED;
    public transient ImmutableList<E> cachedAsList;

    static {
        EMPTY_SEED = 0;
    }

    /**
     * Returns a power-of-two table size that keeps the load at or below 70%. For example, 5 gives
     * highestOneBit(4)=4, doubled to 8, and 8*0.7=5.6 is enough; inputs of 0 or 1 are raised to 2
     * and give 4.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            // Doubles the table until it is at most 70% full.
            int tableSize = Integer.highestOneBit(setSize - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < setSize);
            return tableSize;
        }
        // Sizes from the cutoff up to just below 2^30 all get the largest table of 2^30 slots;
        // anything bigger is refused.
        if (setSize >= 1073741824) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    /**
     * The elements array is mutated: unique entries move to the front in first-seen order and the
     * rest of the first n slots are nulled, so callers must not reuse it.
     */
    public static ImmutableUniqueSet construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return HashedSet.EMPTY;
            case 1:
                Object element = elements[0];
                Objects.requireNonNull(element);
                return new SingleElementSet<>(element);
            default:
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int index = 0;
                int hashCode = 0;
                int uniques = 0;

                // Open addressing: probe linearly until a free slot or an equal element is found;
                // unique elements are compacted to the front of the input array.
                while (index < n) {
                    Object candidate = elements[index];
                    // Each candidate is checked, with its index, before its hashCode is read.
                    ImmaAdBreakSurrogate.checkElementNotNull(candidate, index);
                    int candidateHash = candidate.hashCode();
                    int probe = HashSpreader.spread(candidateHash);

                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniques] = candidate;
                            table[slot] = candidate;
                            // Only newly placed elements add to the hash, so the sum equals the
                            // Set hash of the distinct elements.
                            hashCode += candidateHash;
                            uniques++;
                        } else if (!existing.equals(candidate)) {
                            probe++;
                            continue;
                        }
                        // This step is reached both for a newly placed element and for a
                        // duplicate, which is skipped without being counted.
                        index++;
                        break;
                    }
                }

                Arrays.fill(elements, uniques, n, null);
                // Many duplicates of one value collapse into a single-element set.
                if (uniques == 1) {
                    Object single = elements[0];
                    Objects.requireNonNull(single);
                    return new SingleElementSet<>(single);
                }
                int halfTable = tableSize / 2;
                // Rebuilds with a smaller table when dedup shrank the set enough. For n=10 the
                // table has 16 slots; 2 uniques need only 4, which is below 8, so construct
                // recurses on the compacted front. 3 uniques need 8, so the table is kept.
                if (chooseTableSize(uniques) < halfTable) {
                    return construct(uniques, elements);
                }
                int length = elements.length;
                Object[] stored;
                // The array is trimmed only when fewer than three quarters of its slots hold
                // uniques; otherwise it is kept as is, with its null tail.
                if (uniques < (length >> 1) + (length >> 2)) {
                    stored = Arrays.copyOf(elements, uniques);
                } else {
                    stored = elements;
                }
                return new HashedSet(stored, hashCode, table, mask, uniques);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ImmutableUniqueSet && this instanceof HashedSet
                && object instanceof HashedSet && this.hashCode() != object.hashCode()) {
            return false;
        } else if (!(object instanceof Set)) {
            return false;
        } else {
            Set<?> other = (Set)object;

            try {
                // A ClassCastException or NullPointerException thrown while comparing counts as
                // inequality rather than propagating.
                return this.size() == other.size() && this.containsAll(other);
            } catch (ClassCastException | NullPointerException e) {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return HashCodeHelper.setHashCode(this);
    }

    public ImmutableList<E> createAsList() {
        Object[] elements = this.toArray();
        return ImmutableList.asImmutableList(elements, elements.length);
    }

    @Override
    public ImmutableList<E> asList() {
        // The list is built on first use and kept in a transient field, so it is left out of the
        // serialized form.
        ImmutableList<E> list = this.cachedAsList;
        if (list == null) {
            list = this.createAsList();
            this.cachedAsList = list;
        }
        return list;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }
}
