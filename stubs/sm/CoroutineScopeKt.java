// Stands in for kotlinx.coroutines.CoroutineScopeKt with its shrunk members.
package sm;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    /** cancel */
    public static void b(CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
