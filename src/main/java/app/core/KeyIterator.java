package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the keys of a CompactMap kept in its compact form, in insertion order. */
public final class KeyIterator implements Iterator<Object> {
    private final CompactMap map;
    private int next;
    private int last = -1;

    public KeyIterator(CompactMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.size;
    }

    @Override
    public Object next() {
        if (next >= map.size) {
            throw new NoSuchElementException();
        }
        last = next++;
        return map.keys[last];
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        // Steps back to last, the slot the following key is expected in after removeAt.
        next = last;
        // Blocks a second remove() until next() is called again.
        last = -1;
    }
}
