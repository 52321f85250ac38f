// Stand-in for Guava's UnmodifiableIterator, as PAL's bundled copy names it here.
package app.core2;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
