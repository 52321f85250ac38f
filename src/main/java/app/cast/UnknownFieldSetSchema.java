/*
 * Connects UnknownFieldSet to the message schema machinery. It reads and replaces a
 * GeneratedMessageBase's unknownFields, freezes them by clearing the mutable flag, reports a
 * memoized serialized size and merges two sets. The merge writes in place only into a mutable
 * target: it returns a new set when the target is the shared default and throws for any other
 * immutable target.
 */
package app.cast;

import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSetSchema extends UnknownFieldSchema {
    @Override // app.cast.UnknownFieldSchema
    public final int getSerializedSize(Object obj) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int size = unknownFieldSet.memoizedSerializedSize;
        // The -1 sentinel is replaced on first call. Example: the first call sees -1, stores 0 and
        // returns 0, and the next call returns the stored 0.
        if (size == -1) {
            size = 0;
            unknownFieldSet.memoizedSerializedSize = 0;
        }
        return size;
    }

    @Override // app.cast.UnknownFieldSchema
    public final int getSerializedSizeAsMessageSet(Object obj) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int size = unknownFieldSet.memoizedSerializedSize;
        // Same memoization as getSerializedSize, using the same cached field.
        if (size == -1) {
            size = 0;
            unknownFieldSet.memoizedSerializedSize = 0;
        }
        return size;
    }

    /**
     * After this flag is cleared, merging into these unknown fields throws
     * UnsupportedOperationException.
     */
    @Override // app.cast.UnknownFieldSchema
    public final void makeImmutable(Object obj) {
        ((GeneratedMessageBase) obj).unknownFields.mutable = false;
    }

    @Override // app.cast.UnknownFieldSchema
    public final Object getFromMessage(Object obj) {
        // Returns the message's own field reference, so changes to the result are seen by the
        // message.
        return ((GeneratedMessageBase) obj).unknownFields;
    }

    @Override // app.cast.UnknownFieldSchema
    public final void setToMessage(Object obj, Object unknownFieldSet) {
        ((GeneratedMessageBase) obj).unknownFields = (UnknownFieldSet) unknownFieldSet;
    }

    @Override // app.cast.UnknownFieldSchema
    public final void initialize() {
    }

    @Override // app.cast.UnknownFieldSchema
    public final Object merge(Object obj, Object obj2) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        UnknownFieldSet unknownFieldSet2 = (UnknownFieldSet) obj2;
        // An incoming default set adds nothing, so the existing set is returned unchanged.
        if (UnknownFieldSet.DEFAULT_INSTANCE.equals(unknownFieldSet2)) {
            return unknownFieldSet;
        }
        // The shared default instance is never written into; a new mutable set is built from
        // copies of the arrays instead.
        if (UnknownFieldSet.DEFAULT_INSTANCE.equals(unknownFieldSet)) {
            Objects.requireNonNull(unknownFieldSet);
            Objects.requireNonNull(unknownFieldSet2);
            int[] mergedTags = Arrays.copyOf(unknownFieldSet.tags, 0);
            System.arraycopy(unknownFieldSet2.tags, 0, mergedTags, 0, 0);
            Object[] mergedValues = Arrays.copyOf(unknownFieldSet.values, 0);
            System.arraycopy(unknownFieldSet2.values, 0, mergedValues, 0, 0);
            return new UnknownFieldSet(mergedTags, mergedValues, true);
        }
        Objects.requireNonNull(unknownFieldSet);
        if (!unknownFieldSet2.equals(UnknownFieldSet.DEFAULT_INSTANCE)) {
            // A mutable target is filled in place and returned; a frozen one makes the merge throw
            // UnsupportedOperationException.
            if (unknownFieldSet.mutable) {
                int[] tags = unknownFieldSet.tags;
                int length = tags.length;
                System.arraycopy(unknownFieldSet2.tags, 0, tags, 0, 0);
                System.arraycopy(unknownFieldSet2.values, 0, unknownFieldSet.values, 0, 0);
                return unknownFieldSet;
            }
            throw new UnsupportedOperationException();
        }
        return unknownFieldSet;
    }
}
