package com.bitmovin.player.core.y1;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * An external GL texture the video is decoded into, with the surface texture that feeds it; f0
 * is set when a new frame is waiting.
 */
public final class a_2 implements SurfaceTexture.OnFrameAvailableListener {
    public final int f;
    public final SurfaceTexture s;
    public final float[] A = new float[16];
    public volatile boolean f0;

    /**
     * Makes GL calls, so it needs a current GL context on the calling thread.
     */
    public a_2() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        this.f = textures[0];
        // SurfaceTexture output needs the external OES target, so the texture is bound there
        // before its parameters are set.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.f);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // External textures allow only clamp-to-edge wrapping.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.s = new SurfaceTexture(this.f);
        this.s.setOnFrameAvailableListener(this);
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frame callbacks may come on a thread other than the GL one, which is why f0 is volatile.
        this.f0 = true;
    }
}
