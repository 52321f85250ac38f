package app.cast;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A view over the wrapped list; changes to that list show through.
 */
public final class ImmutableStringList extends AbstractList<String> implements RandomAccess {
    /**
     * Inherited AbstractList mutators throw UnsupportedOperationException.
     */
    public final List<String> strings;

    public ImmutableStringList(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public String get(int index) {
        return strings.get(index);
    }

    @Override
    public int size() {
        return strings.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new UnmodifiableStringListIterator(this, index);
    }
}
