package tracking;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.analytics.SourceQualityTracker;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the quality that is playing, as the store has it, and reports every change as a video
 * playback quality change.
 */
public final class SelectedQualityObserver implements Function2<Object, Object, Object> {
    public final SourceQualityTracker tracker;

    public SelectedQualityObserver(SourceQualityTracker tracker, Continuation<?> continuation) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<VideoQuality> collector = (quality, next) -> {
            VideoQuality previous = tracker.videoQuality;
            // Objects.equals accepts a null quality on either side. An equal value emits nothing.
            if (!Objects.equals(previous, quality)) {
                tracker.videoQuality = quality;
                // The tracker is updated before emitting, so listeners reading it already see the
                // new quality.
                tracker.eventEmitter.emit(new PlayerEvent.VideoPlaybackQualityChanged(previous, quality));
            }
            return Unit.INSTANCE;
        };
        // A state flow's collect never completes on its own, so only cancelling the scope ends
        // this observer.
        return tracker.store.getPlaybackState().selectedVideoQuality.asStateFlow().collect(collector, (Continuation) continuation);
    }
}
