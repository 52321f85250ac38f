// Stand-in for the media engine's spherical video view (SphericalGLSurfaceView): the surface it
// hands to its listeners.
package com.bitmovin.media3.exoplayer.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    /** Surface listeners. */
    public final CopyOnWriteArrayList<VideoSurfaceListener> f = new CopyOnWriteArrayList<>();
    /** Surface texture. */
    @Nullable
    public SurfaceTexture v0;
    /** Surface. */
    @Nullable
    public Surface w0;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    /** Told about the video surface. */
    public interface VideoSurfaceListener {
        /** The surface is going away. */
        void d();
    }
}
