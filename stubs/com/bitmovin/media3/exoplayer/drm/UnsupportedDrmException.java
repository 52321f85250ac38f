// Stand-in for the media engine's UnsupportedDrmException: the DRM scheme cannot be used here.
package com.bitmovin.media3.exoplayer.drm;

public final class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }

    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
