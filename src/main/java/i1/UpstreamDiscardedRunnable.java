/*
 * Captures a dispatcher, a listener, a media period id and load data. Run calls the listener's Q0
 * with the dispatcher's a field, the stored period id and the data.
 */
package i1;

import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;

public final class UpstreamDiscardedRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final MediaLoadData loadData;

    /**
     * Arguments are kept exactly as given; a null dispatcher or listener only fails inside run.
     */
    public UpstreamDiscardedRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.mediaPeriodId = mediaPeriodId;
        this.loadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        MediaSourceEventListener mediaSourceEventListener = this.listener;
        MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
        MediaLoadData mediaLoadData = this.loadData;
        // Unlike the load runnables above, the dispatcher's b field is not passed; the period id
        // captured at construction takes that position. Field a is still read when run executes.
        mediaSourceEventListener.Q0(eventDispatcher.a, mediaPeriodId, mediaLoadData);
    }
}
