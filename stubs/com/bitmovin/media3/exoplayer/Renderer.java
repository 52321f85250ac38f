// Stand-in for the media engine's renderer (Renderer): it takes no samples here; it reports its
// track type and the formats it handles.
package com.bitmovin.media3.exoplayer;

public interface Renderer extends RendererCapabilities {
    /** Capabilities of the renderer. */
    RendererCapabilities q();

    String getName();
}
