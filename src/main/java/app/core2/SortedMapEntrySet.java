package app.core2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The entries of a SmallSortedMap: the list's in order, then the overflow map's. */
public final class SortedMapEntrySet extends AbstractSet<Map.Entry> {
    public final SmallSortedMap map;

    public SortedMapEntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return new Iterator<Map.Entry>() {
            // This is the index of the last entry returned from the list, and it is -1 before the
            // first next().
            private int position = -1;
            private boolean nextCalledBeforeRemove;
            private Iterator<Map.Entry> overflow;

            @Override
            public boolean hasNext() {
                // The overflow map is read only after the list runs out, and its iterator is made
                // only when it has entries.
                return position + 1 < map.entryList.size() || (!map.overflowMap.isEmpty() && overflowIterator().hasNext());
            }

            @Override
            public Map.Entry next() {
                nextCalledBeforeRemove = true;
                // position keeps growing past the list's end; that is how remove() tells overflow
                // entries from list ones.
                if (++position < map.entryList.size()) {
                    return (Map.Entry) map.entryList.get(position);
                }
                return overflowIterator().next();
            }

            @Override
            public void remove() {
                // Only one remove() is allowed per next(), as Iterator requires.
                if (!nextCalledBeforeRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalledBeforeRemove = false;
                map.checkMutable();
                if (position < map.entryList.size()) {
                    // Steps back so the next call reads the entry that shifted into this slot.
                    map.removeArrayEntry(position--);
                } else {
                    overflowIterator().remove();
                }
            }

            @SuppressWarnings("unchecked")
            private Iterator<Map.Entry> overflowIterator() {
                // The iterator is made once and kept, so later calls resume where the last one
                // stopped.
                if (overflow == null) {
                    overflow = (Iterator<Map.Entry>) (Iterator) map.overflowMap.entrySet().iterator();
                }
                return overflow;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        // An argument that is not an entry throws ClassCastException instead of returning false.
        Map.Entry entry = (Map.Entry) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Map.Entry entry) {
        // Returns false only when the key already maps to an equal value; otherwise put replaces
        // any old value.
        if (contains(entry)) {
            return false;
        }
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            // Removes only when both key and value match.
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
