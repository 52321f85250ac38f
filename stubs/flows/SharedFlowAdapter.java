// Stands in for kotlinx.coroutines.flow.FlowKt's filterNotNull flow under the name this code uses.
package flows;

import kotlinx.coroutines.flow.Flow;

public final class SharedFlowAdapter<T> extends vm.x_2<T> {
    public SharedFlowAdapter(Flow<? extends T> upstream) {
        super(upstream);
    }
}
