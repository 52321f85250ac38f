// Stands in for the sharing coroutine of kotlinx.coroutines.flow.stateIn: runs the upstream into the state flow while the start policy says so.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

public final class SharingCollector implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final SharingStarted started;
    private final Flow<Object> upstream;
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> shared;
    private final Object initialValue;

    public SharingCollector(SharingStarted started, Flow upstream, kotlinx.coroutines.flow.MutableStateFlow shared, Object initialValue, Continuation completion) {
        this.started = started;
        this.upstream = upstream;
        this.shared = shared;
        this.initialValue = initialValue;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        Function2<SharingCommand, Continuation<? super kotlin.Unit>, Object> onCommand = (command, cont) -> {
            if (command == SharingCommand.START) {
                return upstream.collect(shared, cont);
            }
            if (command == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
                shared.tryEmit(initialValue);
            }
            return kotlin.Unit.INSTANCE;
        };
        return FlowKt.collectLatest(FlowKt.distinctUntilChanged(started.command(shared.getSubscriptionCount())), onCommand, continuation);
    }
}
