// Stands in for kotlinx.coroutines.CoroutineScopeKt under its shrunk name.
package sm;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class d0_2 {
    private d0_2() {
    }

    /** cancel */
    public static void b(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
