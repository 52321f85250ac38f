package tracking;

import com.bitmovin.player.core.analytics.SourceQualityTracker;
import com.bitmovin.player.core.sourceactions.PlaybackActions;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows which source is active; when another source becomes active, the quality played from the
 * previous one no longer applies and is cleared until the new source reports its own.
 */
public final class TracksObserver implements Function2<Object, Object, Object> {
    public final SourceQualityTracker tracker;
    private String activeSourceId;
    /**
     * Stays false until the first value arrives, so the initial active source never clears the
     * quality.
     */
    private boolean seen;

    public TracksObserver(SourceQualityTracker tracker, Continuation<?> continuation) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<String> collector = (sourceId, next) -> {
            // Receiving the same id again clears nothing, and that includes null followed by null.
            if (seen && !Objects.equals(activeSourceId, sourceId)) {
                tracker.store.dispatch(new PlaybackActions.SetPlaybackVideoQualityAction(null));
            }
            seen = true;
            // Stored after the check, so the next comparison is made against this source.
            activeSourceId = sourceId;
            return Unit.INSTANCE;
        };
        return tracker.store.getPlaybackState().activeSourceId.asStateFlow().collect(collector, (Continuation) continuation);
    }
}
