package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * A map that keeps a few entries in two arrays, in insertion order, and moves them to a delegate
 * hash map once it outgrows that form.
 */
public final class CompactMap extends AbstractMap<Object, Object> {
    public static final Object NOT_FOUND = new Object();
    private static final int COMPACT_CAPACITY = 8;

    Object[] keys = new Object[COMPACT_CAPACITY];
    Object[] values = new Object[COMPACT_CAPACITY];
    int size;
    private Map<Object, Object> delegate;

    public Map<Object, Object> delegateOrNull() {
        return delegate;
    }

    int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    @Override
    public Object put(Object key, Object value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size == COMPACT_CAPACITY) {
            delegate = new LinkedHashMap<>();
            for (int i = 0; i < size; i++) {
                delegate.put(keys[i], values[i]);
            }
            keys = null;
            values = null;
            size = 0;
            return delegate.put(key, value);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    /** Removes the key's entry and returns its value, or {@link #NOT_FOUND} when the key is absent. */
    public Object removeEntry(Object key) {
        if (delegate != null) {
            return delegate.containsKey(key) ? delegate.remove(key) : NOT_FOUND;
        }
        int index = indexOf(key);
        if (index < 0) {
            return NOT_FOUND;
        }
        Object old = values[index];
        removeAt(index);
        return old;
    }

    void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }

    @Override
    public Object remove(Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeEntry(key);
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public int size() {
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public void clear() {
        delegate = null;
        keys = new Object[COMPACT_CAPACITY];
        values = new Object[COMPACT_CAPACITY];
        size = 0;
    }

    @Override
    public Set<Object> keySet() {
        return new KeySetView(this);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        if (delegate != null) {
            return delegate.entrySet();
        }
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        if (next >= size) {
                            throw new NoSuchElementException();
                        }
                        int index = next++;
                        return new SimpleEntry<>(keys[index], values[index]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
