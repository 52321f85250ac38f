// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the name this code uses.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface MutableStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T>, SharedFlowState<T>, flows.SharedFlowState<T> {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
