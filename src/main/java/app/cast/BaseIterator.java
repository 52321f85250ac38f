package app.cast;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    public BaseIterator(int flags) {
    }

    /**
     * Always throws, so these iterators cannot remove elements.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
