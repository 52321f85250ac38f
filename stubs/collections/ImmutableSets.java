// Stand-in for Guava's immutable list (ImmutableList) under its shrunk name, with its builder.
package collections;

import java.util.ArrayList;
import java.util.List;

public abstract class ImmutableSets<E> extends FixedCollection<E> {
    public static final Sentinel SENTINEL = new Sentinel();
    public static final Sentinel sentinel = SENTINEL;

    /** Marker of the empty list. */
    public static final class Sentinel {
    }

    /** Builds an immutable list. */
    public static final class ListBuilder<E> {
        private final List<E> elements = new ArrayList<>();

        public ListBuilder<E> add(E element) {
            elements.add(element);
            return this;
        }

        /**
         * A null element fails here at build, not at add as in Guava.
         */
        public ImmutableSets<E> build() {
            return new ArrayImmutableSets<>(List.copyOf(elements));
        }
    }
}
