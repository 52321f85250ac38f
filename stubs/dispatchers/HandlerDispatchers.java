// Stands in for kotlinx.coroutines.android.HandlerDispatcherKt's state under the name this code uses.
package dispatchers;

public final class HandlerDispatchers {
    public static final int initState = 0;

    private HandlerDispatchers() {
    }
}
