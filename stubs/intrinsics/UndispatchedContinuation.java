// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt's ContinuationImpl for a suspend function started in a context.
package intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public class UndispatchedContinuation extends ContinuationImpl {
    private final Function2 fun;
    private final Object receiver;
    private int label;

    public UndispatchedContinuation(Continuation completion, CoroutineContext context, Function2 fun, Object receiver) {
        super(completion, context);
        this.fun = fun;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            kotlin.ResultKt.throwOnFailure(result);
            return fun.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
