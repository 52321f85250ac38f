package com.bitmovin.player.core.vr;

import android.graphics.SurfaceTexture;

/**
 * Called with the SurfaceTexture each time it has a new frame available.
 */
public interface SurfaceTextureCallback {
    void onFrameAvailable(SurfaceTexture surfaceTexture);
}
