// Stands in for kotlinx.coroutines.flow.FlowCollector under its shrunk name, taking yl.d_2 continuations.
package vm;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2<T> extends FlowCollector<T> {
    Object emit(T value, yl.d_2<?> continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (yl.d_2<?>) yl.d_2.of(continuation));
    }
}
