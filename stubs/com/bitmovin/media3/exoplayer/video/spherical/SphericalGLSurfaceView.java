// Stand-in for the media engine's spherical GL surface view (SphericalGLSurfaceView).
package com.bitmovin.media3.exoplayer.video.spherical;

public final class SphericalGLSurfaceView {
    public interface VideoSurfaceListener {
    }
}
