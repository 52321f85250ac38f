/*
 * Holds unknown protobuf fields as parallel tag and value arrays, with a mutable flag and a cached
 * serialized size. The shared DEFAULT_INSTANCE is empty and immutable. The no-argument constructor
 * gives a mutable set with room for eight entries.
 */
package app.cast;

public final class UnknownFieldSet {
    /**
     * The shared empty set is immutable, so merge never writes into it.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(new int[0], new Object[0], false);
    public int memoizedSerializedSize;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet() {
        // The default capacity is 8 tags and 8 values, and the set is mutable.
        this(new int[8], new Object[8], true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        return true;
    }

    public UnknownFieldSet(int[] tags, Object[] values, boolean mutable) {
        // -1 marks the serialized size as not yet computed; UnknownFieldSetSchema replaces it on
        // first use.
        this.memoizedSerializedSize = -1;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    @Override
    public final int hashCode() {
        return 506991;
    }
}
