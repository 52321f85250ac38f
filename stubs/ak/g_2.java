// Stands in for kotlinx.coroutines.flow.FlowKt (launchIn) under its shrunk name.
package ak;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class g_2 {
    private g_2() {
    }

    /** launchIn */
    public static sm.i1_2 o(Flow<?> flow, CoroutineScope scope) {
        return sm.i1_2.of(FlowKt.launchIn(flow, scope));
    }
}
