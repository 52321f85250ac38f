// Stands in for kotlinx.coroutines.BuildersKt under the name this code uses.
package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TaskBuilders {
    private TaskBuilders() {
    }

    public static sm.i1_2 launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return cd.e_2.q(scope, context, start, block, mask);
    }
}
