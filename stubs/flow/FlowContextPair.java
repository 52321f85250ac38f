// Stands in for kotlinx.coroutines.flow.SharingConfig (upstream flow and its context) under the name this code uses.
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Carries no buffer capacity or overflow policy, unlike SharingConfig.
 */
public final class FlowContextPair<T> {
    public final Flow<T> flow;
    public final CoroutineContext context;

    public FlowContextPair(Flow<T> flow, CoroutineContext context) {
        this.flow = flow;
        this.context = context;
    }
}
