package com.bitmovin.player.api.vr;

import android.view.Surface;

/**
 * Told when the surface that video is rendered on is ready.
 */
public interface BitmovinSurfaceListener {
    void a(Surface surface);
}
