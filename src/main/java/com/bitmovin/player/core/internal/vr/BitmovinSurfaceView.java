package com.bitmovin.player.core.internal.vr;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.vr.BitmovinSurfaceListener;
import com.bitmovin.player.core.vr.VrGlSurfaceView;

/**
 * The view VR content is rendered on; it hands the surface the video is decoded to to its
 * listener.
 */
public class BitmovinSurfaceView extends VrGlSurfaceView {
    public BitmovinSurfaceView(Context context, Player player, BitmovinSurfaceListener surfaceListener) {
        super(context, player);
        // The listener is bound here; changing it later needs another setSurfaceListener call.
        setSurfaceListener(surfaceListener::a);
    }

    /**
     * Stops rendering and hands no further surface to the listener.
     */
    public final void d() {
        // Cleared first, so the listener is already detached when onPause runs.
        setSurfaceListener(null);
        onPause();
    }
}
