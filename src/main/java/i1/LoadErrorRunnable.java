/*
 * Captures a dispatcher, a listener, load info, load data, an IOException and a flag. Run passes
 * all of them to the listener's onLoadError, with the dispatcher's a and b fields in front.
 */
package i1;

import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final MediaSourceEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;

    /**
     * The boolean is stored as wasCanceled. Nothing is checked, so a null dispatcher or listener
     * fails only in run.
     */
    public LoadErrorRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.loadEventInfo = loadEventInfo;
        this.loadData = mediaLoadData;
        this.error = iOException;
        this.wasCanceled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        MediaSourceEventListener mediaSourceEventListener = this.listener;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.loadData;
        IOException iOException = this.error;
        boolean z = this.wasCanceled;
        // The exception and flag go last, after the info and data, in the order they were
        // captured; a and b are read only when run executes.
        mediaSourceEventListener.onLoadError(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData, iOException, z);
    }
}
