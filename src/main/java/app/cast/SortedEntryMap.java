package app.cast;

public class SortedEntryMap {
    /**
     * Starts true. Once it is false, every call to checkMutable throws
     * UnsupportedOperationException.
     */
    public boolean mutable = true;

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
