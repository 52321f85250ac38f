package uievents;

import com.bitmovin.player.ui.web.bridge.WebUiStateBinder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands every value of the binder's combined visibility to its visibility handler, for as long as
 * the binder's scope runs.
 */
public final class VisibilityCollector implements Function2<Object, Object, Object> {
    public final WebUiStateBinder binder;

    public VisibilityCollector(WebUiStateBinder binder, Continuation<?> continuation) {
        this.binder = binder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returning the handler's result makes each value wait until the handler finishes before
        // the next is collected.
        FlowCollector<Boolean> collector = (value, next) -> binder.visibilityHandler.invoke(value, (Continuation) next);
        // Returns only when uiState completes or the scope is cancelled.
        return binder.uiState.collect(collector, (Continuation) continuation);
    }
}
