/*
 * Iterator that yields one value once, then throws NoSuchElementException.
 */
package app.cast;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // Setting the flag before returning makes hasNext false from now on.
        this.consumed = true;
        return this.value;
    }
}
