// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name, taking yl.d_2 continuations.
package am;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements yl.d_2<Object> {
    public i_2(int arity, yl.d_2<Object> completion) {
        super(arity, completion);
    }

    public i_2(int arity) {
        super(arity);
    }

    public yl.d_2 create(Object value, yl.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, yl.d_2.of(completion));
    }

    @Override
    public final Continuation create(Continuation completion) {
        return create(null, yl.d_2.of(completion));
    }
}
