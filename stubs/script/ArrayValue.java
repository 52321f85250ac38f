// Stand-in for the tag script runtime's sparse array value: elements by index, length one past the highest.
package script;

import java.util.Iterator;
import java.util.TreeMap;

public final class ArrayValue extends Value {
    private final TreeMap<Integer, Value> elements = new TreeMap<>();

    public Iterator<Integer> indices() {
        return elements.keySet().iterator();
    }

    public boolean has(int index) {
        return elements.containsKey(index);
    }

    public Value get(int index) {
        return elements.get(index);
    }

    public void set(int index, Value value) {
        elements.put(index, value);
    }

    public int length() {
        return elements.isEmpty() ? 0 : elements.lastKey() + 1;
    }

    @Override
    public Boolean toBoolean() {
        return true;
    }
}
