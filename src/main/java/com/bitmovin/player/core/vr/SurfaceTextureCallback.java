package com.bitmovin.player.core.vr;

import android.graphics.SurfaceTexture;

/**
 * Called with the SurfaceTexture the renderer draws from, once it has been created.
 */
public interface SurfaceTextureCallback {
    void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture);
}
