/*
 * Holds an entry count that starts at zero, a backing object array and a duplicate-entry
 * reference.
 */
package app.cast;

public final class ArrayHolder {
    public int size;
    public Object[] entries;
    public DuplicateEntry duplicateEntry;

    public ArrayHolder(int capacity) {
        // two slots per entry
        this.entries = new Object[(capacity + capacity)];
        this.size = 0;
    }
}
