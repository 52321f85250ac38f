// Stands in for kotlinx.coroutines.flow.FlowKt's onEach flow under the name this code uses.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

public final class CollectFlow<T> implements Flow<T> {
    private final Flow<T> flow;

    public CollectFlow(Flow<? extends T> upstream, Function2 action) {
        this.flow = FlowKt.onEach((Flow<T>) upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
