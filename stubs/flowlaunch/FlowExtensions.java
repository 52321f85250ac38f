// Stands in for kotlinx.coroutines.flow.FlowKt (launchIn) under the name this code uses.
package flowlaunch;

public final class FlowExtensions {
    private FlowExtensions() {
    }

    public static sm.i1_2 launchIn(kotlinx.coroutines.flow.Flow<?> flow, kotlinx.coroutines.CoroutineScope scope) {
        return ak.g_2.o(flow, scope);
    }
}
