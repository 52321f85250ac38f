// Stands in for kotlinx.coroutines.flow.FlowKt's onEach flow under the name this code uses.
package flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class CollectFlow<T> extends vm.y_2<T> {
    public CollectFlow(Flow<? extends T> upstream, Function2 action) {
        super(upstream, action);
    }
}
