package tracking;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.analytics.SourceQualityTracker;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the quality that is playing, as the store has it, and reports every change as a video
 * playback quality change.
 */
public final class SelectedQualityObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SourceQualityTracker tracker;
    public int label;

    public SelectedQualityObserver(SourceQualityTracker tracker, Continuation<? super SelectedQualityObserver> continuation) {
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
                FlowCollector<VideoQuality> collector = (quality, continuation) -> {
                    VideoQuality previous = tracker.videoQuality;
                    if (!Objects.equals(previous, quality)) {
                        tracker.videoQuality = quality;
                        tracker.eventEmitter.emit(new PlayerEvent.VideoPlaybackQualityChanged(previous, quality));
                    }
                    return Unit.INSTANCE;
                };
                if (tracker.store.getPlaybackState().selectedVideoQuality.asStateFlow().collect(collector, this) == suspended) {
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
        return new SelectedQualityObserver(tracker, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedQualityObserver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
