package caller;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.core.mediasource.WrappedMediaSource;

/**
 * The caller a wrapped source hands its inner source: each new timeline is kept in the period
 * store, told to the source listener, and passed on to the player's caller as the wrapped
 * source's own.
 */
public final class InternalSourceCaller implements MediaSource.MediaSourceCaller {
    public final WrappedMediaSource wrappedSource;
    public final MediaSource.MediaSourceCaller caller;

    public InternalSourceCaller(WrappedMediaSource wrappedSource, MediaSource.MediaSourceCaller caller) {
        this.wrappedSource = wrappedSource;
        this.caller = caller;
    }

    @Override
    public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
        // The timeline is written under the store's lock, so readers holding that lock see a whole
        // value.
        synchronized (wrappedSource.mediaPeriodStore) {
            wrappedSource.mediaPeriodStore.currentTimeline = timeline;
        }
        // The listener is told first, then the caller. The caller receives the wrapped source,
        // never the inner one.
        wrappedSource.mediaSourceListener.onTimelineChanged(wrappedSource, timeline);
        caller.onSourceInfoRefreshed(wrappedSource, timeline);
    }
}
