// Stand-in for the media engine's DrmSessionManager: hands out DRM sessions for formats that need them.
package com.bitmovin.media3.exoplayer.drm;

import android.os.Looper;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public interface DrmSessionManager {
    DrmSessionManager a = new DrmSessionManager() {
        @Override
        public void a(Looper playbackLooper, PlayerId playerId) {
        }

        @Override
        public DrmSession d(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
            if (format.drmInitData == null) {
                return null;
            }
            DrmSession.DrmSessionException error = new DrmSession.DrmSessionException(new UnsupportedDrmException(1), 6001);
            return new DrmSession() {
                @Override
                public int getState() {
                    return STATE_ERROR;
                }

                @Override
                public DrmSessionException getError() {
                    return error;
                }

                @Override
                public byte[] getOfflineLicenseKeySetId() {
                    return null;
                }

                @Override
                public java.util.Map<String, String> queryKeyStatus() {
                    return null;
                }

                @Override
                public void g(DrmSessionEventListener.EventDispatcher eventDispatcher) {
                }

                @Override
                public void h(DrmSessionEventListener.EventDispatcher eventDispatcher) {
                }
            };
        }

        @Override
        public int c(Format format) {
            return format.drmInitData != null ? 1 : 0;
        }
    };

    default void F() {
    }

    void a(Looper playbackLooper, PlayerId playerId);

    default void release() {
    }

    default DrmSessionReference b(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionReference.Z0;
    }

    DrmSession d(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    int c(Format format);

    interface DrmSessionReference {
        DrmSessionReference Z0 = () -> {
        };

        void release();
    }
}
