// Stand-in for the media engine's renderer configuration (RendererConfiguration).
package com.bitmovin.media3.exoplayer;

public final class RendererConfiguration {
    public static final RendererConfiguration b = new RendererConfiguration(false);

    /** Tunneling. */
    public final boolean a;

    public RendererConfiguration(boolean tunneling) {
        this.a = tunneling;
    }
}
