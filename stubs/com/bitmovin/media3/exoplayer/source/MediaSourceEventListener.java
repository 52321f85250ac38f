// Stand-in for the media engine's MediaSourceEventListener: told when a media source starts, ends or fails a load.
package com.bitmovin.media3.exoplayer.source;

import android.os.Handler;

import i1.LoadCanceledRunnable;
import i1.LoadCompletedRunnable;
import i1.LoadErrorRunnable;
import i1.LoadStartedRunnable;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {

    default void x0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    default void Y(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    default void g0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    default void F0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        F0(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    default void Q0(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void Z(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    class EventDispatcher {
        public final int a;
        public final MediaSource.MediaPeriodId b;
        private final CopyOnWriteArrayList<ListenerAndHandler> listeners;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null);
        }

        private EventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listeners, int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public EventDispatcher q(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(listeners, windowIndex, mediaPeriodId);
        }

        public void addEventListener(Handler handler, MediaSourceEventListener listener) {
            // A null handler or listener is not rejected here, unlike Media3.
            listeners.add(new ListenerAndHandler(handler, listener));
        }

        public void removeEventListener(MediaSourceEventListener listener) {
            listeners.removeIf(entry -> entry.listener == listener);
        }

        /**
         * Always posts to the handler, while Media3 runs the call at once when already on that
         * handler's thread.
         */
        public void loadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(new LoadStartedRunnable(this, entry.listener, loadEventInfo, mediaLoadData));
            }
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(new LoadCompletedRunnable(this, entry.listener, loadEventInfo, mediaLoadData));
            }
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(new LoadCanceledRunnable(this, entry.listener, loadEventInfo, mediaLoadData));
            }
        }

        public void loadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error,
                boolean wasCanceled) {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(new LoadErrorRunnable(this, entry.listener, loadEventInfo, mediaLoadData, error,
                        wasCanceled));
            }
        }

        private static final class ListenerAndHandler {
            final Handler handler;
            final MediaSourceEventListener listener;

            ListenerAndHandler(Handler handler, MediaSourceEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
