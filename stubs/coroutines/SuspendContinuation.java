// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name this code uses.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(async.Resumable<Object> completion) {
        super(completion);
    }
}
