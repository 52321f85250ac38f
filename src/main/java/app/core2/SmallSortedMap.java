package app.core2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Implementation of SortedMap that uses an ArrayList for the underlying entries and stores extra
 * overflow elements in a separate overflow Map. The initial size of the list is determined by the
 * constructor and once the list is full, adding additional elements results in the overflow Map
 * being created and used for those elements.
 */
public class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_SIZE = 0;
    public boolean isImmutable;
    public volatile SortedMapEntrySet entrySetCache;
    public final int maxSize;
    public List entryList;
    public Map overflowMap;
    public Map descendingOverflowMap;

    public SmallSortedMap(int maxArraySize) {
        this.maxSize = maxArraySize;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!isImmutable) {
            // Wrap the overflow maps so they can no longer be modified.
            overflowMap = overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowMap);
            descendingOverflowMap =
                    descendingOverflowMap.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(descendingOverflowMap);

            isImmutable = true;
        }
    }

    /**
     * Stores the value for the key in the entry list, or in the overflow map when it does not fit.
     *
     * @return the previous value for the key, or null
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = findIndex(key);
        if (index >= 0) {
            return ((SortedMapEntry) entryList.get(index)).setValue(value);
        }

        checkMutable();
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList(maxSize);
        }
        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxSize) {
            return ensureOverflowMap().put(key, value);
        }
        // If we're about to make the list bigger by adding a new element and we've already reached
        // the
        // max size, move the last element to the overflow map.
        if (entryList.size() == maxSize) {
            SortedMapEntry lastEntryInList = (SortedMapEntry) entryList.remove(maxSize - 1);
            ensureOverflowMap().put(lastEntryInList.key, lastEntryInList.value);
        }
        entryList.add(insertionPoint, new SortedMapEntry(this, key, value));
        return null;
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object o) {
        Comparable key = (Comparable) o;
        return findIndex(key) >= 0 || overflowMap.containsKey(key);
    }

    /**
     * Returns the index in {@link #entryList} at which the given key exists or should be inserted
     * into.
     *
     * @return If the key is in the list, the index at which it is found ({@code >= 0}). Otherwise,
     * computed as {@code (-(insertion point) - 1} (always {@code < 0}).
     */
    public final int findIndex(Comparable key) {
        int left = 0;
        // Optimization: For the common case in which elements are inserted in order, check
        // whether the element to insert belongs at the end of the list before doing a binary search.
        int right = entryList.size() - 1;
        if (right >= 0) {
            int cmp = key.compareTo(((SortedMapEntry) entryList.get(right)).key);
            if (cmp > 0) {
                return -(right + 2); // Insertion point is after "right".
            } else if (cmp == 0) {
                return right;
            }
        }
        // Perform a binary search to find the insertion index.
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((SortedMapEntry) entryList.get(mid)).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }

        int numArrayEntries = entryCount();
        if (numArrayEntries != other.entryCount()) {
            return entrySet().equals(other.entrySet());
        }

        for (int i = 0; i < numArrayEntries; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }
        if (numArrayEntries != size) {
            return overflowMap.equals(other.overflowMap);
        }

        return true;
    }

    @Override
    public final Object get(Object o) {
        Comparable key = (Comparable) o;
        int index = findIndex(key);
        if (index >= 0) {
            return ((SortedMapEntry) entryList.get(index)).value;
        }
        return overflowMap.get(key);
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int listSize = entryCount();
        for (int i = 0; i < listSize; i++) {
            h += ((SortedMapEntry) entryList.get(i)).hashCode();
        }
        return overflowMap.size() > 0 ? h + overflowMap.hashCode() : h;
    }

    @Override
    public final Object remove(Object o) {
        checkMutable();
        Comparable key = (Comparable) o;
        int index = findIndex(key);

        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(key);
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object removed = ((SortedMapEntry) entryList.remove(i)).value;
        if (!overflowMap.isEmpty()) {
            // Move the first overflow entry into the freed slot of the list.
            Iterator iterator = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            entryList.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return removed;
    }

    public final int entryCount() {
        return entryList.size();
    }

    /**
     * Helper method to get the ith entry from the underlying data structure in their sorted order.
     */
    public final Map.Entry getArrayEntry(int index) {
        return (Map.Entry) entryList.get(index);
    }

    @Override
    public final int size() {
        return entryList.size() + overflowMap.size();
    }

    @Override
    public final Set entrySet() {
        if (entrySetCache == null) {
            entrySetCache = new SortedMapEntrySet(this);
        }
        return entrySetCache;
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Lazily creates the overflow map as a TreeMap, together with its descending view.
     */
    @SuppressWarnings("unchecked")
    public final SortedMap ensureOverflowMap() {
        checkMutable();
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap();
            descendingOverflowMap = ((TreeMap) overflowMap).descendingMap();
        }
        return (SortedMap) overflowMap;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }
}
