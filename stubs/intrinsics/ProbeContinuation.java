// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt's RestrictedContinuationImpl for a suspend function started without a context.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProbeContinuation extends UndispatchedContinuation {
    public ProbeContinuation(Continuation completion, Function2 fun, Object receiver) {
        super(completion, completion.getContext(), fun, receiver);
    }
}
