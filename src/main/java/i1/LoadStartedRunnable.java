/*
 * Captures a dispatcher, a listener, load info and load data, then forwards them on request. Run
 * calls the listener's x0 with the dispatcher's a and b fields, the info and the data.
 */
package i1;

import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadStartedRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData loadData;

    /**
     * No argument is checked; a null dispatcher or listener only fails when run executes.
     */
    public LoadStartedRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.loadEventInfo = loadEventInfo;
        this.loadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        MediaSourceEventListener mediaSourceEventListener = this.listener;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.loadData;
        // The a and b fields come from the dispatcher at the moment run executes, not at
        // construction.
        mediaSourceEventListener.x0(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData);
    }
}
