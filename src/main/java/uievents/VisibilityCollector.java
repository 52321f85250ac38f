package uievents;

import com.bitmovin.player.ui.web.bridge.WebUiStateBinder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands every value of the binder's combined visibility to its visibility handler, for as long as
 * the binder's scope runs.
 */
public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebUiStateBinder binder;
    public int label;

    public VisibilityCollector(WebUiStateBinder binder, Continuation<? super VisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.binder = binder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                FlowCollector<Boolean> collector = (value, continuation) -> binder.visibilityHandler.invoke(value, (Continuation) continuation);
                if (binder.uiState.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new VisibilityCollector(binder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibilityCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
