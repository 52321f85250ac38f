package app.cast;

import java.util.AbstractList;

public abstract class BaseProtoList extends AbstractList implements ByteSequence {
    public boolean mutable = true;

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    /**
     * Mutating methods must call this first; it throws once makeImmutable has run.
     */
    public final void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
