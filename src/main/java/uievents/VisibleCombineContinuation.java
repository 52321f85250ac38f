/*
 * Combining function for two Boolean values that yields true only when the first is true and the
 * second is false. invoke unboxes both arguments, stores them in a fresh instance and runs its
 * body at once, so each call gets its own copy and nothing is shared between calls. The body never
 * suspends, so the boxed Boolean comes back directly from invoke.
 */
package uievents;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// kotlin.coroutines.jvm.internal.SuspendLambda
// kotlin.jvm.functions.Function3<kotlin.Boolean, kotlin.Boolean, kotlin.coroutines.Continuation<? super kotlin.Boolean>, java.lang.Object>
@DebugMetadata(c = "com.bitmovin.player.ui.ControlsVisibilityHandler$visible$1", f = "ControlsVisibilityHandler.kt", l = {}, m = "invokeSuspend")
public final class VisibleCombineContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Both flags are set by invoke before the body runs; a bare instance holds false for each.
    public boolean visible;
    public boolean other;

    public VisibleCombineContinuation(Continuation<? super VisibleCombineContinuation> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // (true, false) gives true; (true, true), (false, false) and (false, true) all give false.
        return Boolean.valueOf(this.visible && !this.other);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // A null argument throws NullPointerException here during unboxing.
        boolean visible = ((Boolean) object).booleanValue();
        boolean other = ((Boolean) object2).booleanValue();
        Continuation continuation = (Continuation) object3;
        VisibleCombineContinuation visibleCombineContinuation = new VisibleCombineContinuation(continuation);
        visibleCombineContinuation.visible = visible;
        visibleCombineContinuation.other = other;
        return visibleCombineContinuation.invokeSuspend(Unit.INSTANCE);
    }
}
