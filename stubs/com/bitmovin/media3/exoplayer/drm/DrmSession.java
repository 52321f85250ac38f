// Stand-in for the media engine's DrmSession: one DRM session and the keys it holds.
package com.bitmovin.media3.exoplayer.drm;

import java.io.IOException;
import java.util.Map;

public interface DrmSession {
    int STATE_RELEASED = 0;
    int STATE_ERROR = 1;
    int STATE_OPENING = 2;
    int STATE_OPENED = 3;
    int STATE_OPENED_WITH_KEYS = 4;

    int getState();

    DrmSessionException getError();

    byte[] getOfflineLicenseKeySetId();

    Map<String, String> queryKeyStatus();

    void g(DrmSessionEventListener.EventDispatcher eventDispatcher);

    void h(DrmSessionEventListener.EventDispatcher eventDispatcher);

    class DrmSessionException extends IOException {
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
