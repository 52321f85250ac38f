// Stands in for kotlinx.coroutines.flow.FlowKt's filterNotNull flow under its shrunk name.
package vm;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class x_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public x_2(Flow<? extends T> upstream) {
        this.flow = FlowKt.filterNotNull((Flow) upstream);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
