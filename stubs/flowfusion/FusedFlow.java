// Stands in for kotlinx.coroutines.flow.internal.ChannelFlow (a fusible flow) under the name this code uses.
package flowfusion;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public abstract class FusedFlow<T> implements Flow<T> {
    public final CoroutineContext context;
    public final int capacity;
    public final channels.OverflowPolicy overflow;

    protected FusedFlow(CoroutineContext context, int capacity, channels.OverflowPolicy overflow) {
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /**
     * Abstract here; ChannelFlow's dropChannelOperators defaults to null.
     */
    public abstract Flow<T> dropOperators();
}
