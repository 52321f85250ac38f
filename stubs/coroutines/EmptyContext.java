// Stands in for kotlin.coroutines.EmptyCoroutineContext under the name this code uses.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
