// Stand-in for the media engine's DrmSessionEventListener: told about DRM sessions, keys and errors.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Handler;

import com.bitmovin.media3.exoplayer.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmSessionEventListener {

    default void x(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    default void d(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void N(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void U(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void S(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    default void y(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    default void b() {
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

        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(listeners, windowIndex, mediaPeriodId);
        }

        public void addEventListener(Handler handler, DrmSessionEventListener listener) {
            listeners.add(new ListenerAndHandler(handler, listener));
        }

        public void removeEventListener(DrmSessionEventListener listener) {
            listeners.removeIf(entry -> entry.listener == listener);
        }

        /**
         * Every dispatch here posts, even from the handler's own thread, where the engine runs the
         * listener directly.
         */
        public void drmSessionAcquired(int state) {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(() -> entry.listener.x(a, b, state));
            }
        }

        public void drmKeysLoaded() {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(() -> entry.listener.d(a, b));
            }
        }

        public void drmKeysRestored() {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(() -> entry.listener.N(a, b));
            }
        }

        public void drmKeysRemoved() {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(() -> entry.listener.U(a, b));
            }
        }

        public void drmSessionReleased() {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(() -> entry.listener.S(a, b));
            }
        }

        public void e(Exception error) {
            for (ListenerAndHandler entry : listeners) {
                entry.handler.post(() -> entry.listener.y(a, b, error));
            }
        }

        private static final class ListenerAndHandler {
            final Handler handler;
            final DrmSessionEventListener listener;

            ListenerAndHandler(Handler handler, DrmSessionEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
