// Stand-in for Guava's immutable list (ImmutableList) under its shrunk name: hands on to an
// unmodifiable JDK list.
package ef;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

public final class t_2<E> extends AbstractList<E> {
    private final List<E> elements;

    private t_2(List<E> elements) {
        this.elements = elements;
    }

    /** Copy of the collection. */
    @SuppressWarnings("unchecked")
    public static <E> t_2<E> p(Collection<? extends E> elements) {
        if (elements instanceof t_2) {
            return (t_2<E>) elements;
        }
        return new t_2<>(List.copyOf(elements));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
