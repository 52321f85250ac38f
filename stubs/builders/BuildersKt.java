// Stands in for kotlinx.coroutines.BuildersKt under the name this code uses; start ints count enum entries from 1, masks mark defaulted arguments.
package builders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static sm.i1_2 launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return cd.e_2.q(scope, context, start, block, mask);
    }

    /** launch */
    public static sm.i1_2 q(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return cd.e_2.q(scope, context, start, block, mask);
    }

    /** launch */
    public static sm.i1_2 p(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
        return cd.e_2.q(scope, context, start, block, 0);
    }

    /** runBlocking: runs the block in the given context and waits for its result. */
    public static Object withContext(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // kotlinx's runBlocking throws InterruptedException; here it becomes
            // CancellationException with the interrupt flag set again.
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException(e.getMessage());
        }
    }

    public static Object runBlocking(CoroutineScope scope, Function2 block) {
        return withContext(scope.getCoroutineContext(), block);
    }

    /** withContext */
    public static Object z(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
