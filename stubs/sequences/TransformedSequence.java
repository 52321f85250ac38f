// Stands in for kotlin.sequences.TransformingSequence under the name this code uses.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformedSequence<T, R> implements Sequence<R> {
    final Sequence<T> sequence;
    final Function1<? super T, ? extends R> transformer;

    public TransformedSequence(Sequence<T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformedIterator<>(this);
    }

    public static final class TransformedIterator<T, R> implements Iterator<R> {
        private final Iterator<T> iterator;
        private final Function1<? super T, ? extends R> transformer;

        public TransformedIterator(TransformedSequence<T, R> sequence) {
            this.iterator = sequence.sequence.iterator();
            this.transformer = sequence.transformer;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public R next() {
            return transformer.invoke(iterator.next());
        }
    }
}
