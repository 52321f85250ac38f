/*
 * Presents the keys of a CompactMap as a Set. Iteration and removal go to the map's delegate map
 * when it has one, and otherwise to the compact storage. clear, contains and size always go to the
 * map itself.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final CompactMap backingMap;

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backingMap.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        final CompactMap backingMap = this.backingMap;
        // The delegate is checked on every call, so the view follows the map whether or not it has
        // switched to a delegate.
        final Map delegate = backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return new KeyIterator(backingMap);
    }

    @Override
    public final boolean remove(final Object o) {
        final Map delegate = this.backingMap.delegateOrNull();
        boolean remove;
        if (delegate != null) {
            remove = delegate.keySet().remove(o);
        }
        else {
            // removeEntry returns CompactMap.NOT_FOUND for an absent key, so this is true exactly
            // when a key was removed; the && true does not change the result.
            remove = (this.backingMap.removeEntry(o) != CompactMap.NOT_FOUND && true);
        }
        return remove;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    public KeySetView(final CompactMap backingMap) {
        this.backingMap = backingMap;
    }
}
