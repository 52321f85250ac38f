// Stands in for kotlinx.coroutines.BuildersKt with its shrunk members.
package cd;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch */
    public static sm.i1_2 q(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return e_2.q(scope, context, start, block, mask);
    }
}
