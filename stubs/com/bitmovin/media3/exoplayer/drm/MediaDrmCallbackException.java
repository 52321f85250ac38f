// Stand-in for the media engine's MediaDrmCallbackException: a license or provisioning request failed.
package com.bitmovin.media3.exoplayer.drm;

import java.io.IOException;

public final class MediaDrmCallbackException extends IOException {

    /**
     * Keeps only the cause; the engine's also holds the request and bytes loaded.
     */
    public MediaDrmCallbackException(Throwable cause) {
        super(cause);
    }
}
