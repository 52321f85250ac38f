// Stands in for kotlin.sequences.SequencesKt under the name this code uses.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequencesKt {
    private SequencesKt() {
    }

    public static <T, R> Sequence<R> map(Sequence<T> sequence, Function1<? super T, ? extends R> transform) {
        return new TransformedSequence<>(sequence, transform);
    }
}
