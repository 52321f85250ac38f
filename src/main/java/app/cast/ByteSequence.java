package app.cast;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list that can be frozen; see isMutable and makeImmutable.
 */
public interface ByteSequence<E> extends List<E>, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ByteSequence<E> copyWithCapacity(int capacity);
}
