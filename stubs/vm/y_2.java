// Stands in for kotlinx.coroutines.flow.FlowKt's onEach flow under its shrunk name.
package vm;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class y_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public y_2(Flow<? extends T> upstream, Function2 action) {
        this.flow = FlowKt.onEach((Flow<T>) upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
