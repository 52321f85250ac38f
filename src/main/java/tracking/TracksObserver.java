package tracking;

import com.bitmovin.player.core.analytics.SourceQualityTracker;
import com.bitmovin.player.core.sourceactions.PlaybackActions;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows which source is active; when another source becomes active, the quality played from the
 * previous one no longer applies and is cleared until the new source reports its own.
 */
public final class TracksObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SourceQualityTracker tracker;
    public int label;
    private String activeSourceId;
    private boolean seen;

    public TracksObserver(SourceQualityTracker tracker, Continuation<? super TracksObserver> continuation) {
        super(2, (Continuation) continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                FlowCollector<String> collector = (sourceId, continuation) -> {
                    if (seen && !Objects.equals(activeSourceId, sourceId)) {
                        tracker.store.dispatch(new PlaybackActions.SetPlaybackVideoQualityAction(null));
                    }
                    seen = true;
                    activeSourceId = sourceId;
                    return Unit.INSTANCE;
                };
                if (tracker.store.getPlaybackState().activeSourceId.asStateFlow().collect(collector, this) == suspended) {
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
        return new TracksObserver(tracker, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TracksObserver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
