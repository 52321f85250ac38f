// Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow under the name this code uses.
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedStateFlow<T> implements SharedFlowState<T> {
    private final StateFlow<T> state;
    public final Job job;

    public SharedStateFlow(StateFlow<T> state, Job job) {
        this.state = state;
        this.job = job;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
