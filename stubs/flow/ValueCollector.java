// Stands in for kotlinx.coroutines.flow.FlowCollector under the name this code uses.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector<T> extends FlowCollector<T> {
    Object emit(T value, continuations.ContinuationHandle<?> continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return emit(value, (continuations.ContinuationHandle<?>) continuations.ContinuationHandle.of(continuation));
    }
}
