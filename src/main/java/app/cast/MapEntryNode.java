/*
 * Map entry owned by a SortedEntryMap, ordered by key alone. Equality and hashing follow the
 * Map.Entry contract, so the entry equals any entry with equal key and value. Its value changes
 * only through setValue, which asks the owner first.
 */
package app.cast;

import java.util.Map;

/** Entry with comparison logic. */
@SuppressWarnings("unchecked")
public final class MapEntryNode implements Map.Entry<Comparable, Object>, Comparable<MapEntryNode> {
  public final Comparable key;
  public Object value;
  public final SortedEntryMap owner;

  public MapEntryNode(SortedEntryMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public int compareTo(MapEntryNode other) {
    // Only keys are compared, so two entries with equal keys and different values compare as 0.
    return key.compareTo(other.key);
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
  public int hashCode() {
    // XOR of key and value hashes, with null counting as 0; for example, key hash 6 and value hash
    // 3 give 5.
    return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
  }

  @Override
  public Object setValue(Object newValue) {
    // Called before the value changes, so if it throws, the entry keeps its old value.
    owner.checkMutable();
    Object oldValue = this.value;
    this.value = newValue;
    return oldValue;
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
    // Any Map.Entry can be equal, not only a MapEntryNode, as long as its key and value are equal,
    // with null matching only null.
    return (key == null ? other.getKey() == null : key.equals(other.getKey()))
        && (value == null ? other.getValue() == null : value.equals(other.getValue()));
  }

  @Override
  public String toString() {
    return key + "=" + value;
  }
}
