package app.core2;

import java.util.Map;
import java.util.Objects;

/** One entry of a SmallSortedMap's list; setting its value checks that the map is mutable. */
public final class SortedMapEntry implements Map.Entry<Comparable, Object>, Comparable<SortedMapEntry> {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Comparable getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The map's mutability check runs first, so writing through an entry follows the same rule
        // as writing to the map.
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compareTo(SortedMapEntry other) {
        // Orders by key alone through a raw Comparable; keys of unlike types can throw
        // ClassCastException.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
        // Follows the Map.Entry contract, so it equals an entry from any map with an equal key and
        // value.
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // A null key or value hashes as 0; this is the Map.Entry formula that pairs with equals.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
