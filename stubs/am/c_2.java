// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: resumes invokeSuspend
// and hands the outcome to its completion unless the body reports suspension (zl.a_2 or the stdlib marker).
package am;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class c_2 implements yl.d_2<Object>, CoroutineStackFrame, Serializable {
    private final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public c_2(yl.d_2<?> completion) {
        this.completion = (Continuation<Object>) completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == zl.a_2.COROUTINE_SUSPENDED || outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable exception) {
            outcome = kotlin.ResultKt.createFailure(exception);
        }
        completion.resumeWith(outcome);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // Always null here; the Kotlin runtime builds this frame from the class's DebugMetadata.
        return null;
    }
}
