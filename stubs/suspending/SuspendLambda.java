// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, whose create() here yields continuations of this code's Unit.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public abstract Continuation create(Object value, Continuation<?> completion);
}
