/*
 * Sets up a GLSurfaceView for OpenGL ES 2, with its EGL context kept across pauses and drawing
 * done by a VrGlRenderer built from a Player. The renderer reports its SurfaceTexture back through
 * onSurfaceTextureAvailable, which wraps it in a Surface for the registered SurfaceListener.
 */
package com.bitmovin.player.core.vr;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.vr.VrRenderer;

import vr.VrGlRenderer;

/**
 * A GL view that renders through VrGlRenderer and hands the renderer's SurfaceTexture to a
 * listener as a Surface.
 */
public class VrGlSurfaceView extends GLSurfaceView implements SurfaceTextureCallback {
    public VrGlRenderer renderer;
    public SurfaceListener surfaceListener;

    public SurfaceTexture surfaceTexture;

    public VrGlSurfaceView(Context context, Player bitmovinPlayer) {
        super(context);
        // GLSurfaceView requires the client version to be set before setRenderer, which is why
        // this call comes first.
        setEGLContextClientVersion(2);

        setPreserveEGLContextOnPause(true);
        renderer = new VrGlRenderer(bitmovinPlayer);
        renderer.surfaceListener = this;
        setRenderer(renderer);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        // A new Surface is created on each call. If no listener is set at that moment the Surface
        // is not delivered, and a listener set later does not receive it.
        Surface surface = new Surface(this.surfaceTexture);
        SurfaceListener listener = surfaceListener;
        if (listener != null) {
            listener.onSurfaceAvailable(surface);
        }
    }

    public void setPlayer(Player player) {
        this.renderer.player = player;
    }

    public VrRenderer getVrController() {
        return this.renderer;
    }

    public void setSurfaceListener(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    public interface SurfaceListener {
        void onSurfaceAvailable(Surface surface);
    }
}
