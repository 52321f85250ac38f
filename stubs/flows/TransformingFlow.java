// Stands in for kotlinx.coroutines.flow.FlowKt's onEach flow under the name this code uses.
package flows;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class TransformingFlow<T> extends vm.y_2<T> {
    public TransformingFlow(Flow<? extends T> upstream, Function2 action) {
        super(upstream, action);
    }
}
